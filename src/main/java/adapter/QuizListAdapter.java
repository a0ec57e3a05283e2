/*
 * Turns a list of Quiz objects into fixed-size cards, each with a banner and one
 * AnswerQuizComponent row per answer. A tap on a row stores a QuizUsersAnswerPending under the
 * quiz id, shows the loader and hands the chosen answer to QuizListCallback. The host later calls
 * setAnswerResult for that quiz id, which removes the entry and tells it to succeed, fail or
 * remove its card. setQuizzes only replaces the data, so the caller must notify the adapter
 * itself.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuizItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.component.AnswerQuizComponent;
import com.fenvario.wooppayapplication.model.quiz.OutgoingsQuiz;
import com.fenvario.wooppayapplication.model.quiz.Quiz;
import com.fenvario.wooppayapplication.model.quiz.QuizUsersAnswerModel;
import com.fenvario.wooppayapplication.model.quiz.QuizUsersAnswerPending;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet's horizontal list of quiz cards. A tap on an answer is kept as pending (one per quiz)
 * until setAnswerResult brings the server's answer; an expired quiz is removed from the list.
 */
public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.ViewHolder> {

    /**
     * Implemented by the host; it sends the chosen answer and must report the outcome back through
     * setAnswerResult.
     */
    public interface QuizListCallback {
        void onAnswerSelected(QuizUsersAnswerModel quizUsersAnswerModel);
    }

    private final Context context;
    private final QuizListCallback callback;
    private final int slideShowWidth;
    private final int slideShowHeight;
    private final List<Quiz> quizzes = new ArrayList<>();
    /**
     * Keyed by quiz id; at most one answer per quiz waits here, because a tap is ignored while its
     * key is present, and an entry leaves only through setAnswerResult.
     */
    private final Map<Integer, QuizUsersAnswerPending> pending = new HashMap<>();

    public QuizListAdapter(Context context, QuizListCallback callback, int slideShowWidth, int slideShowHeight) {
        this.context = context;
        this.callback = callback;
        this.slideShowWidth = slideShowWidth;
        this.slideShowHeight = slideShowHeight;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the argument don't reach
     * it; null leaves the list empty.
     */
    public void setQuizzes(List<Quiz> list) {
        quizzes.clear();
        if (list != null) {
            quizzes.addAll(list);
        }
    }

    public void setAnswerResult(QuizUsersAnswerModel model, boolean isSuccess, boolean isQuizExpiry) {
        QuizUsersAnswerPending answer = pending.remove(model.getQuizId());
        // A second result for the same quiz id, or one for a quiz never tapped, finds no entry and
        // is ignored.
        if (answer == null) {
            return;
        }
        // Expiry wins over success: a result with both flags set removes the card.
        if (isQuizExpiry) {
            answer.removeItem();
        } else if (isSuccess) {
            answer.answerPutSuccess(model);
        } else {
            answer.answerPutError();
        }
    }

    /** Shows the quiz's answers again after a failed vote. */
    public void retry(ViewHolder holder, Quiz quiz) {
        // The error views are hidden first, and bindAnswers then rebuilds the rows and shows the
        // answer container again.
        holder.errorIcon.setVisibility(View.GONE);
        holder.errorTitle.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        holder.retryButton.setVisibility(View.GONE);
        bindAnswers(holder, quiz, holder.getBindingAdapterPosition());
    }

    /**
     * Out-of-range positions, including RecyclerView.NO_POSITION (-1), do nothing instead of
     * throwing.
     */
    public void removeAt(int position) {
        if (position >= 0 && position < quizzes.size()) {
            quizzes.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the root layout params from the
        // parent, which are then overwritten with the fixed card size.
        QuizItemBinding binding = QuizItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = slideShowWidth;
        params.height = slideShowHeight;
        binding.getRoot().setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Quiz quiz = quizzes.get(position);
        // Null and empty URLs are kept away from Picasso, whose load rejects an empty path.
        if (quiz.getBannerUrl() != null && !quiz.getBannerUrl().isEmpty()) {
            Picasso.get().load(quiz.getBannerUrl()).into(holder.backgroundImage);
        }
        // A recycled or rebound card shows the loader again while its quiz still waits for a
        // result.
        holder.loadingView.setVisibility(pending.containsKey(quiz.getQuizId()) ? View.VISIBLE : View.GONE);
        bindAnswers(holder, quiz, position);
    }

    private void bindAnswers(ViewHolder holder, Quiz quiz, int position) {
        // A recycled holder still carries the previous quiz's rows, so they are cleared before new
        // ones are added.
        holder.answersContainer.removeAllViews();
        holder.answersContainer.setVisibility(View.VISIBLE);
        if (quiz.getOutgoingsQuiz() == null) {
            return;
        }
        for (OutgoingsQuiz outgoing : quiz.getOutgoingsQuiz()) {
            AnswerQuizComponent row = new AnswerQuizComponent(context);
            row.setTextAnswerQuiz(outgoing.getTitle());
            row.setOnClickListener(v -> {
                // A tap on any row of the same quiz while its answer waits does nothing, so only
                // one request per quiz is in flight.
                if (pending.containsKey(quiz.getQuizId())) {
                    return;
                }
                // The entry keeps the row, the holder and the position captured at bind time, so
                // the later result can update or remove this card.
                pending.put(quiz.getQuizId(), new QuizUsersAnswerPending(
                        outgoing, row, quiz, holder, context, this, position));
                holder.loadingView.setVisibility(View.VISIBLE);
                callback.onAnswerSelected(new QuizUsersAnswerModel(quiz.getQuizId(), outgoing.getAnswerId()));
            });
            holder.answersContainer.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView loadingView;
        public final LinearLayout answersContainer;
        public final ImageView backgroundImage;
        public final ImageView errorIcon;
        public final TextView errorTitle;
        public final TextView errorText;
        public final MaterialButton retryButton;

        ViewHolder(QuizItemBinding binding) {
            super(binding.getRoot());
            loadingView = binding.loader;
            answersContainer = binding.answer;
            backgroundImage = binding.banner;
            errorIcon = binding.icQuizError;
            errorTitle = binding.titleError;
            errorText = binding.messageError;
            retryButton = binding.updateQuiz;
        }
    }
}
