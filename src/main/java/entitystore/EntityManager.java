package entitystore;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** The camera PIP module's list of mask entities, filled at start-up by ApplicationLike_videopipzxj. */
public class EntityManager {

    private static final EntityManager INSTANCE = new EntityManager();

    /**
     * Starts empty, so a read before start-up gets an empty list, not null.
     */
    private List<MultiItemEntity> items = new ArrayList<>();

    public static EntityManager getInstance() {
        return INSTANCE;
    }

    public List<MultiItemEntity> getItems() {
        return items;
    }

    public void setEntityList(List<MultiItemEntity> list) {
        // Keeps the caller's list itself, so later changes to it show in getItems.
        items = list;
    }
}
