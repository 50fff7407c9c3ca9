/*
 * Editable AppCompat text field that applies an asset typeface named in XML, pads its left by a
 * dimension resource and its right by the theme's action bar size, and reports copy, cut and paste
 * to a CallSearchListener. Only the constructors taking attributes run initAttributes, and never
 * inside the layout editor. On devices whose model string starts with a fixed prefix, an extra
 * paste item goes into the context menu; it and the standard paste action both reach the listener
 * instead of pasting text.
 */
package com.alvilix.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.R;
import unnamed.CallSearchListener;

public class FontEditPaddingTextView extends AppCompatEditText implements MenuItem.OnMenuItemClickListener {
    /**
     * Null until setOnEditListener; without it, copy and cut still work through super, but paste
     * has no effect.
     */
    public CallSearchListener editListener;

    public FontEditPaddingTextView(Context context) {
        super(context);
    }

    public FontEditPaddingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (isInEditMode()) {
            return;
        }
        initAttributes(context, attributeSet);
    }

    public FontEditPaddingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        initAttributes(context, attributeSet);
    }

    private void setAssertFont(String fontPath) {
        // A missing or empty attribute leaves the current typeface unchanged.
        if (TextUtils.isEmpty(fontPath)) {
            return;
        }
        Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        if (createFromAsset != null) {
            setTypeface(createFromAsset);
        }
    }

    public final boolean isOppoDevice() {
        String model = Build.MODEL;
        // Returns false when the model is null.
        return model != null && model.startsWith("OPPO");
    }

    // applies the asset font and pads the right side by the action bar size
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        // Attributes come from the FontEditPaddingTextView styleable.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FontEditPaddingTextView);
        setAssertFont(obtainStyledAttributes.getString(R.styleable.FontEditPaddingTextView_editPaddingFont));
        obtainStyledAttributes.recycle();
        TypedArray themeAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Theme value converted to pixels and truncated; 0 when the theme has no action bar size.
        int dimension = (int) themeAttributes.getDimension(0, 0.0f);
        themeAttributes.recycle();
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.padding_xl);
        // Overrides XML padding on all four sides, zeroing top and bottom.
        setPadding(dimensionPixelOffset, 0, dimension, 0);
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu) {
        if (isOppoDevice()) {
            // Clicks on this item are handled by onMenuItemClick on this view.
            contextMenu.add(0, android.R.id.paste, 0, "粘贴").setOnMenuItemClickListener(this);
        }
        super.onCreateContextMenu(contextMenu);
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false passes other items on; paste reports handled whether or not a listener
        // is set.
        if (menuItem.getItemId() != android.R.id.paste) {
            return false;
        }
        if (this.editListener != null) {
            this.editListener.onPaste();
            return true;
        }
        return true;
    }

    @Override // android.widget.TextView
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            // After notifying, copy and cut break out to super, so the default text action still
            // runs.
            case android.R.id.copy:
                if (this.editListener != null) {
                    this.editListener.onCopy();
                    break;
                }
                break;
            case android.R.id.cut:
                if (this.editListener != null) {
                    this.editListener.onCut();
                    break;
                }
                break;
            case android.R.id.paste:
                // paste is left to the listener; the default paste never runs
                if (this.editListener != null) {
                    this.editListener.onPaste();
                }
                return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOnEditListener(CallSearchListener callSearchListener) {
        this.editListener = callSearchListener;
    }
}
