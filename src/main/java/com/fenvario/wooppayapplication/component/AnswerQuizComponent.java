/*
 * Quiz answer row that inflates its layout into itself and exposes the answer text, the
 * selected-percent text and the progress indicator for callers to fill.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenvario.wooppayapplication.R;

public class AnswerQuizComponent extends LinearLayout {

    private View root;
    private TextView answer;
    private TextView percentSelected;
    private LinearProgressIndicator progress;

    public AnswerQuizComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        // With this as the parent, inflate returns this component itself, so root refers to the
        // component.
        root = View.inflate(context, R.layout.answer_quiz, this);

        progress = root.findViewById(R.id.progress_bar);
        answer = root.findViewById(R.id.answer);
        percentSelected = root.findViewById(R.id.percent_selected);

    }

    public TextView getAnswer() {
        return answer;
    }

    public TextView getPercentSelected() {
        return percentSelected;
    }

    public LinearProgressIndicator getProgress() {
        return progress;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The setters only replace the stored reference and do not add the new view to the layout.
     * setTextAnswerQuiz then writes to whichever view is stored.
     */
    public void setAnswer(TextView answer) {
        this.answer = answer;
    }

    public void setPercentSelected(TextView percentSelected) {
        this.percentSelected = percentSelected;
    }

    public void setProgress(LinearProgressIndicator progress) {
        this.progress = progress;
    }

    public void setTextAnswerQuiz(String ans){
        answer.setText(ans);
    }

}
