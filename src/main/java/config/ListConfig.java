/*
 * One shared instance links the chosen group key with the listener that receives that group's
 * items. Both fields start null and the setters overwrite them without checks, so callers read
 * null until something sets them.
 */
package config;

import java.util.List;

import model.Item;

/**
 * Which group ListLoader hands over, and to whom.
 */
public class ListConfig {
    private static final ListConfig INSTANCE = new ListConfig();
    private String selectedKey;
    private Listener listener;

    public static ListConfig getInstance() {
        return INSTANCE;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemsReady(List<Item> items);
    }
}
