package icons;

import com.tordatec.photopipzxj.R;

/**
 * The photo PIP masks, one entry per mask (equal lengths): the PIP shape cut out of the blurred
 * photo, and the frame icon drawn over it and shown in the mask list.
 */
public class PipIcons {
    /**
     * Index i of both arrays belongs to the same mask, so entries are added or removed in pairs.
     */
    public static final int[] photoPipIconIds = {
            R.drawable.photopip_pip_0, R.drawable.photopip_pip_1, R.drawable.photopip_pip_2};
    public static final int[] maskIconIds = {
            R.drawable.photopip_mask_0, R.drawable.photopip_mask_1, R.drawable.photopip_mask_2};
}
