/*
 * Autocomplete text field that loads a typeface from an asset path given in XML, pads its left by
 * a dimension resource and its right by the theme's action bar size, and reports copy, cut and
 * paste to a CallSearchListener. The attribute-taking constructors set this up only outside the
 * layout editor; the context-only one skips it. On devices whose model starts with a fixed prefix,
 * an extra paste item is added to the context menu, and both it and the standard paste go to the
 * listener.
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
import android.widget.AutoCompleteTextView;

import unnamed.R;
import unnamed.CallSearchListener;

public class FontEditPaddingAutoTextView extends AutoCompleteTextView implements MenuItem.OnMenuItemClickListener {
    /**
     * Null until setOnEditListener; with no listener, copy and cut still run normally while paste
     * does nothing.
     */
    public CallSearchListener editListener;

    public FontEditPaddingAutoTextView(Context context) {
        super(context);
    }

    public FontEditPaddingAutoTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (isInEditMode()) {
            return;
        }
        initAttributes(context, attributeSet);
    }

    public FontEditPaddingAutoTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        initAttributes(context, attributeSet);
    }

    private void setAssertFont(String fontPath) {
        // An absent or empty attribute keeps the default typeface.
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
        // A null model counts as no match.
        return model != null && model.startsWith("OPPO");
    }

    // applies the asset font and pads the right side by the action bar size
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        // Reads the same styleable as FontEditPaddingTextView.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FontEditPaddingTextView);
        setAssertFont(obtainStyledAttributes.getString(R.styleable.FontEditPaddingTextView_editPaddingFont));
        obtainStyledAttributes.recycle();
        TypedArray themeAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Truncated to whole pixels, and 0 when the theme defines no action bar size.
        int dimension = (int) themeAttributes.getDimension(0, 0.0f);
        themeAttributes.recycle();
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.padding_xl);
        // Replaces any XML padding; top and bottom are forced to 0.
        setPadding(dimensionPixelOffset, 0, dimension, 0);
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu) {
        if (isOppoDevice()) {
            // The item's clicks come to onMenuItemClick on this view.
            contextMenu.add(0, android.R.id.paste, 0, "粘贴").setOnMenuItemClickListener(this);
        }
        super.onCreateContextMenu(contextMenu);
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Other items return false and keep their normal handling; paste counts as handled even
        // without a listener.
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
            // Copy and cut notify the listener, then break to super so the text operation still
            // happens.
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
