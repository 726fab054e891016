/*
 * Builds and shows a PopupWindow whose content is inflated from a fixed layout when the object is
 * constructed. The nested Builder appends text, items, dividers or views to that content and sets
 * size and behaviour fields; create() then reads those fields in buildPopupWindow to make the
 * configured window. The show methods do nothing until that build has run, because popupWindow
 * stays null. Background dimming changes the host activity window's alpha, and the dismiss path
 * sets it back to 1. When outside dismissal is off, a touch interceptor swallows touches outside
 * the measured content and can drag the window.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordatec.syspopupwindow.R;

public class SysPopup implements PopupWindow.OnDismissListener {
    public static final String TAG = SysPopup.class.getSimpleName();
    public final Context context;
    public PopupWindow popupWindow;
    public View contentView;

    /**
     * Zero in either dimension means wrap content; after the build both hold the content's
     * measured pixel size.
     */
    public int width, height;
    public LinearLayout rootLayout;
    public LinearLayout itemContainer;

    public boolean focusable = true;
    public boolean outsideTouchable = true;
    /**
     * -1 means no style is applied; when a style is set, showAtBottom and showAtCenter replace it
     * with their own preset.
     */
    public int animationStyle = -1;
    public boolean clippingEnabled = true;
    public boolean ignoreCheekPress = false;
    public PopupWindow.OnDismissListener dismissListener;
    public View.OnTouchListener touchListener;
    /**
     * For both modes, -1 leaves the PopupWindow default untouched.
     */
    public int inputMethodMode = -1;
    public int softInputMode = -1;
    public boolean touchable = true;
    public boolean dimBackground = false;
    /**
     * Used only when strictly between 0 and 1; any other value dims to 0.7.
     */
    public float dimAmount = 0f;
    /**
     * Selects which of the two configuration branches buildPopupWindow takes.
     */
    public boolean dismissOnOutside = true;
    public boolean draggable = false;
    public boolean divider = false;
    public boolean horizontal = false;

    public SysPopup(Context context) {
        this.context = context;
        initView();
    }

    public SysPopup showAtBottom() {
        if (popupWindow != null) {
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(R.style.BottomAnimator);
            }
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return this;
    }

    public SysPopup showAtCenter() {
        if (popupWindow != null) {
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(R.style.CustomPopWindowStyle);
            }
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
        return this;
    }

    /**
     * Unlike the other show methods, this keeps whatever animation style the build applied.
     */
    public SysPopup showAtLocation(View rootView, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rootView, gravity, x, y);
        }
        return this;
    }

    /**
     * Registered on the window during the build, so every way of closing the popup routes into
     * dismiss().
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * Settings left at -1 or null are skipped so PopupWindow defaults stay in effect; the
     * ignore-cheek-press flag can only be switched on.
     */
    public final void applyConfig(PopupWindow popup) {
        popup.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            popup.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            popup.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popup.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            popup.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            popup.setTouchInterceptor(touchListener);
        }
        popup.setTouchable(touchable);
    }

    /**
     * Dimming happens here at build time, not at show time; for example dimAmount 0.5 gives alpha
     * 0.5, while 0 or 1.2 gives 0.7.
     */
    public final PopupWindow buildPopupWindow() {
        if (dimBackground) {
            setWindowAlpha(dimAmount > 0f && dimAmount < 1f ? dimAmount : 0.7f);
        }
        // If either dimension is zero, both are treated as wrap content.
        if (width == 0 || height == 0) {
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, width, height);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        applyConfig(popupWindow);
        // Measuring with UNSPECIFIED stores the content's natural size, which the touch
        // interceptor below uses as the bounds of the popup.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        // This replaces the dismissListener set in applyConfig, so the caller's listener is
        // reached only through dismiss().
        popupWindow.setOnDismissListener(this);
        // With a null background and outside touch disabled, only the Back key handler below
        // closes the popup; the window takes focus so that Back reaches it.
        if (!dismissOnOutside) {
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            });

            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public int startX, startY, deltaX, deltaY;
                public boolean dragging = false;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Coordinates are relative to the content, so a press outside 0..width or
                    // 0..height (for example x=320 with width 300) is consumed and nothing closes
                    // the popup.
                    if (event.getAction() == MotionEvent.ACTION_DOWN &&
                            (x < 0 || x >= width || y < 0 || y >= height)) {
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    } else {
                        // Down records the grab point in local coordinates; each move places the
                        // window's corner at the raw finger position minus that point, e.g. grab
                        // (40,20) and finger at (500,900) moves the window to (460,880) at
                        // unchanged size.
                        if (draggable) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                dragging = false;
                                startX = (int) event.getX();
                                startY = (int) event.getY();
                            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                dragging = true;
                                deltaX = (int) event.getRawX() - startX;
                                deltaY = (int) event.getRawY() - startY;
                                popupWindow.update(deltaX, deltaY, -1, -1, true);
                            }
                        }
                    }
                    // Once a move sets dragging, later events up to the next press are consumed,
                    // so releasing after a drag does not click the content; without dragging they
                    // reach the views.
                    return dragging;
                }
            });
        } else {
            popupWindow.setFocusable(focusable);
            // A transparent non-null background lets PopupWindow handle outside touches, so
            // outsideTouchable decides whether tapping outside closes it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
        }
        // Pushes the focus, touch and background settings made above onto the window.
        popupWindow.update();
        return popupWindow;
    }

    /**
     * Runs in the constructor, so the Builder can add views to rootLayout straight away.
     */
    public final void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_main_layout, null);
        rootLayout = contentView.findViewById(R.id.popup_root);
    }

    /**
     * Runs again through onDismiss after the popup closes, so alpha is reset each time; while the
     * popup shows, dismissListener is left to that second run, so it is called once.
     */
    public void dismiss() {
        if (dismissListener != null && (popupWindow == null || !popupWindow.isShowing())) {
            dismissListener.onDismiss();
        }
        setWindowAlpha(1f);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Zero until a wrap-content popup has been built; after that, the measured height.
     */
    public int getHeight() {
        return height;
    }

    /**
     * The content's own height in pixels, also when the size was given as a layout constant.
     */
    public int getHeight2() {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return contentView.getMeasuredHeight();
    }

    /**
     * The default placement is the bottom of the screen.
     */
    public SysPopup show() {
        return showAtBottom();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws; 1 is fully opaque.
     */
    public final void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((AppCompatActivity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((AppCompatActivity) context).getWindow().setAttributes(lp);
    }

    public SysPopup showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    /**
     * Each Builder owns one SysPopup made up front; add methods append views to the root layout in
     * call order, and create() builds the window from the fields set so far.
     */
    public static class Builder {
        public final SysPopup popup;

        public Builder(Context context) {
            popup = new SysPopup(context);
        }

        /**
         * The factors are shares of the screen width and height.
         */
        public Builder setRelativeSize(float relativeWidth, float relativeHeight) {
            // For example 0.8 on a 1080-pixel-wide screen gives 864; the fraction is truncated.
            popup.width = (int) (relativeWidth * ScreenUtils.getScreenSize(popup.context)[0]);
            popup.height = (int) (relativeHeight * ScreenUtils.getScreenSize(popup.context)[1]);
            return this;
        }

        public Builder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }

        public Builder setDismissOnOutside(boolean dismissOnOutside) {
            popup.dismissOnOutside = dismissOnOutside;
            return this;
        }

        /**
         * With divider on, a divider goes before every entry, including the first; text entries
         * get no click action.
         */
        public Builder addText(String text) {
            if (popup.horizontal) {
                View view = View.inflate(popup.context, R.layout.popup_item_layout, null);
                TextView textView = view.findViewById(R.id.popup_text);
                textView.setGravity(Gravity.CENTER);
                textView.setText(text);
                int childCount = popup.itemContainer.getChildCount();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                // Every horizontal entry after the first gets a 5-pixel left margin, and weight 1
                // shares the row equally.
                if (childCount > 0) {
                    params.setMargins(5, 0, 0, 0);
                }
                view.setLayoutParams(params);
                popup.itemContainer.addView(view);
                return this;
            } else if (popup.divider) {
                addDivider();
            }
            View view = View.inflate(popup.context, R.layout.popup_item_layout, null);
            TextView textView = view.findViewById(R.id.popup_text);
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            popup.rootLayout.addView(view);
            return this;
        }

        public Builder addItem(MenuItem item) {
            if (popup.horizontal) {
                View view = View.inflate(popup.context, R.layout.popup_item_layout, null);
                TextView textView = view.findViewById(R.id.popup_text);
                textView.setGravity(Gravity.CENTER);
                // The resource id wins over text; with neither, the layout's own text stays.
                if (item.getTextResId() != -1) {
                    textView.setText(item.getTextResId());
                } else if (item.getText() != null) {
                    textView.setText(item.getText());
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.performClick();
                    }
                });
                popup.itemContainer.addView(view);
                return this;
            } else if (popup.divider) {
                addDivider();
            }
            View view = View.inflate(popup.context, R.layout.popup_item_layout, null);
            TextView textView = view.findViewById(R.id.popup_text);
            textView.setGravity(Gravity.CENTER);
            if (item.getTextResId() != -1) {
                textView.setText(item.getTextResId());
            } else if (item.getText() != null) {
                textView.setText(item.getText());
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.performClick();
                }
            });
            popup.rootLayout.addView(view);
            return this;
        }

        public Builder addDivider() {
            View view = View.inflate(popup.context, R.layout.popup_line_layout, null);
            popup.rootLayout.addView(view);
            return this;
        }

        /**
         * Builds the window and applies dimming now; one of the show methods must still be called.
         */
        public SysPopup create() {
            popup.buildPopupWindow();
            return popup;
        }

        public Builder setDraggable(boolean draggable) {
            popup.draggable = draggable;
            return this;
        }

        public Builder addView(View view) {
            if (popup.horizontal) {
                popup.itemContainer.addView(view);
                return this;
            } else if (popup.divider) {
                addDivider();
            }
            popup.rootLayout.addView(view);
            return this;
        }

        /**
         * Same behaviour as addView.
         */
        public Builder addView2(View view) {
            return addView(view);
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Dims the window behind the popup to this alpha.
         */
        public Builder setBackgroundAlpha(float alpha) {
            popup.dimBackground = true;
            popup.dimAmount = alpha;
            return this;
        }

        public Builder setDimBackground(boolean dimBackground) {
            this.popup.dimBackground = dimBackground;
            return this;
        }

        /**
         * Takes effect only when dimming is switched on as well.
         */
        public Builder setDimAmount(float amount) {
            this.popup.dimAmount = amount;
            return this;
        }
    }
}
