/*
 * Lets callers reach the CursorWindow of the AbstractWindowedCursor under any CursorWrapper
 * layers. The constructor unwraps once and keeps that innermost cursor. Ordinary cursor calls
 * still pass through the full chain given to super, while window calls, onMove and
 * getWrappedCursor go straight to the innermost one.
 */
package app.database;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.SdkApi;

/**
 * Exposes the window of the innermost {@link AbstractWindowedCursor} as a {@link CrossProcessCursor}.
 */
@SdkApi
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor
{
    private AbstractWindowedCursor windowedCursor;

    @SdkApi
    public WindowedCursorWrapper(@NonNull Cursor cursor)
    {
        super(cursor);
        // Find the base cursor
        int count = 0;
        // Unwrap at most 10 levels of wrappers
        while (count < 10 && cursor instanceof CursorWrapper)
        {
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
            count++;
        }
        if (cursor instanceof AbstractWindowedCursor)
        {
            windowedCursor = (AbstractWindowedCursor) cursor;
        }
        else
        {
            throw new IllegalArgumentException("Unknown type: " + cursor.getClass()
                    .getName());
        }
    }

    @SdkApi
    public void setWindow(@Nullable CursorWindow window)
    {
        windowedCursor.setWindow(window);
    }

    @SdkApi
    @Override
    public void fillWindow(int startIndex, @NonNull CursorWindow window)
    {
        windowedCursor.fillWindow(startIndex, window);
    }

    @Override
    @SdkApi
    public @Nullable CursorWindow getWindow()
    {
        return windowedCursor.getWindow();
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition)
    {
        return windowedCursor.onMove(oldPosition, newPosition);
    }

    @Override
    @NonNull
    public final Cursor getWrappedCursor()
    {
        // Returns the innermost cursor, not the one passed in, so any wrappers between them are
        // skipped.
        return windowedCursor;
    }
}
