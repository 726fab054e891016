package data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** The photo-frame module's list of frame entities, filled at start-up by ApplicationLike_xiangkuangzxj. */
public class EntityManager {

    private static final EntityManager INSTANCE = new EntityManager();

    /**
     * Starts empty, so a read before start-up gets an empty list, not null.
     */
    private List<MultiItemEntity> entities = new ArrayList<>();

    public static EntityManager getInstance() {
        return INSTANCE;
    }

    public List<MultiItemEntity> getEntities() {
        return entities;
    }

    public void setEntityList(List<MultiItemEntity> list) {
        // Keeps the caller's list itself, so later changes to it show in getEntities.
        entities = list;
    }
}
