package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alvilix.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The picture captcha asked for before an SMS code is sent: shows the server's image, lets the
 * user ask for another one, and hands the typed text to its listener.
 */
public class ImageCodeDialog extends DialogFragment {

    public interface OnActionListener {
        void onRefresh(ImageCodeDialog dialog);

        void onSubmit(ImageCodeDialog dialog, String code);

        void onClose(ImageCodeDialog dialog);
    }

    public OnActionListener listener;
    public boolean dismissible = true;
    public String imageUrl;
    public boolean skipCache;
    public ImageView imageView;
    public EditText codeInput;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        setCancelable(dismissible);
    }

    public void showDialog(FragmentManager manager, String tag) {
        if (!isAdded()) {
            show(manager, tag);
        }
    }

    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Loads the captcha image; with skipCache the picture is always fetched anew, as every refresh
     * returns a new one under the same address.
     */
    public void loadImage(String url, boolean skipCache) {
        this.imageUrl = url;
        this.skipCache = skipCache;
        if (imageView == null || PhoneTextUtils.isBlank(url)) {
            return;
        }
        if (skipCache) {
            Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        } else {
            Glide.with(this).load(url).into(imageView);
        }
    }

    public void refreshImage(String url) {
        if (codeInput != null) {
            codeInput.setText("");
        }
        loadImage(url, true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(dismissible);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_code, container, false);
        imageView = view.findViewById(R.id.image_code_img);
        codeInput = view.findViewById(R.id.image_code_input);
        view.findViewById(R.id.image_code_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh(ImageCodeDialog.this);
                }
            }
        });
        view.findViewById(R.id.image_code_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeInput.getText().toString().trim();
                if (code.isEmpty()) {
                    codeInput.setError(getString(R.string.image_code_hint));
                    return;
                }
                if (listener != null) {
                    listener.onSubmit(ImageCodeDialog.this, code);
                }
            }
        });
        view.findViewById(R.id.image_code_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onClose(ImageCodeDialog.this);
                }
            }
        });
        loadImage(imageUrl, skipCache);
        return view;
    }
}
