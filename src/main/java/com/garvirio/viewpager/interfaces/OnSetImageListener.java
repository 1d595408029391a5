/*
 * Callback asking the implementer to put the image for a position into the given ImageView.
 */
package com.garvirio.viewpager.interfaces;

import android.widget.ImageView;

public interface OnSetImageListener
{
    void setImage(ImageView image, int position);
}
