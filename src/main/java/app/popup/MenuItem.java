/*
 * A menu entry whose label comes from a string resource id or plain text, plus an optional click
 * action that performClick forwards to.
 */
package app.popup;

public class MenuItem {

    public CharSequence text;
    /**
     * -1 means no resource, so the builder falls back to the text label.
     */
    public int textResId = -1;
    public final ClickListener listener;

    public MenuItem(CharSequence text, ClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextResId() {
        return textResId;
    }

    public void performClick() {
        // A null listener makes a click a no-op.
        if (listener != null) {
            listener.onClick();
        }
    }

    public interface ClickListener {
        void onClick();
    }
}
