package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvilix.lib.model.notification.ImgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pickup photos of a send record: each photo with a remove button, and a last tile (TYPE_ADD)
 * that takes a new one.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public final List<ImgEntity> images = new ArrayList<>();
    public ImageActionListener listener;

    public interface ImageActionListener {
        void onItemClick(ImgEntity image, int position);

        void onItemRemove(ImgEntity image);
    }

    public ImageAdapter() {
        images.add(new ImgEntity(ImgEntity.TYPE_ADD));
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    /** Shows the photos, followed by the add tile. */
    public void setImages(List<ImgEntity> pics) {
        images.clear();
        if (pics != null) {
            images.addAll(pics);
        }
        images.add(new ImgEntity(ImgEntity.TYPE_ADD));
        notifyDataSetChanged();
    }

    public void clearImages() {
        setImages(null);
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        final ImgEntity image = images.get(position);
        boolean add = image.getType() == ImgEntity.TYPE_ADD;
        holder.addText.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.removeButton.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.imageView.setImageDrawable(null);
        } else {
            Glide.with(holder.imageView).load(image.getOssPath())
                    .into(holder.imageView);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(image, holder.getAdapterPosition());
            }
        });
        holder.removeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemRemove(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView removeButton;
        public final TextView addText;

        public ImageHolder(Context context) {
            super(new FrameLayout(context));
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            FrameLayout frame = (FrameLayout) itemView;
            frame.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            frame.setBackgroundColor(Color.LTGRAY);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(imageView, new FrameLayout.LayoutParams(size, size));
            addText = new TextView(context);
            addText.setText("+");
            addText.setTextSize(32);
            addText.setGravity(Gravity.CENTER);
            frame.addView(addText, new FrameLayout.LayoutParams(size, size));
            removeButton = new TextView(context);
            removeButton.setText("×");
            removeButton.setTextSize(20);
            removeButton.setTextColor(Color.WHITE);
            removeButton.setBackgroundColor(Color.RED);
            removeButton.setGravity(Gravity.CENTER);
            frame.addView(removeButton, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.END | Gravity.TOP));
        }
    }
}
