/*
 * Keeps an optional TextClassifier override for a TextView. getTextClassifier returns the override
 * when set; otherwise it asks the view's context for TextClassificationManager, falling back to
 * TextClassifier.NO_OP when that service is missing.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class TextClassifierHelper {
    @Nullable
    public TextClassifier textClassifier;
    @NonNull
    public TextView textView;

    public TextClassifierHelper(@NonNull TextView textView) {
        this.textView = CompatHelper.requireNonNull(textView);
    }

    @RequiresApi(api = 26)
    @NonNull
    public TextClassifier getTextClassifier() {
        TextClassifier currentClassifier = this.textClassifier;
        if (currentClassifier != null) {
            return currentClassifier;
        }
        // The system classifier is looked up on every call while there is no override, not stored.
        TextClassificationManager textClassificationManager = this.textView.getContext().getSystemService(TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }

    @RequiresApi(api = 26)
    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        // Passing null clears the override, so later gets go back to the system lookup.
        this.textClassifier = textClassifier;
    }
}
