package manager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** The photo PIP module's mask entities; every mask is in the checked list. */
public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    /**
     * Final and refilled in place, so a reference taken earlier sees the new masks.
     */
    private final List<MultiItemEntity> entities = new ArrayList<>();

    public static EntityManager getInstance() {
        return INSTANCE;
    }

    public void setEntityList(List<? extends MultiItemEntity> list) {
        // Replaces the content rather than appending, so a second call does not double the masks.
        entities.clear();
        entities.addAll(list);
    }

    public List<MultiItemEntity> getCheckedList() {
        // The stored list itself; changes made through it change the masks.
        return entities;
    }
}
