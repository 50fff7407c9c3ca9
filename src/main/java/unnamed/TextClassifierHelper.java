package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHelper {
    @Nullable2
    public TextClassifier textClassifier;
    @NonNull2
    public TextView textView;

    public TextClassifierHelper(@NonNull2 TextView textView) {
        this.textView = CompatHelper.requireNonNull(textView);
    }

    @RequiresApiLevel(api = 26)
    @NonNull2
    public TextClassifier getTextClassifier() {
        // An explicitly set classifier wins. Setting null falls back to the system classifier.
        TextClassifier currentClassifier = this.textClassifier;
        if (currentClassifier != null) {
            return currentClassifier;
        }
        // The system classifier is looked up again on every call. Without a manager, NO_OP is
        // returned, so the result is never null.
        TextClassificationManager textClassificationManager = this.textView.getContext().getSystemService(TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }

    @RequiresApiLevel(api = 26)
    public void setTextClassifier(@Nullable2 TextClassifier textClassifier) {
        this.textClassifier = textClassifier;
    }
}
