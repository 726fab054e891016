package com.tordatec.mediapicker;

/**
 * XML resource IDs use type byte 0x12: 2131886080 is 0x7F120000. Two fields in different classes
 * cannot share a value because the type byte differs. For example, image_picker here and
 * image_picker in the string table are separate IDs.
 */
public final class R$xml {
    public static final int bd_file_paths = 2131886080;
    public static final int file_paths = 2131886081;
    public static final int gdt_file_path = 2131886082;
    public static final int image_picker = 2131886083;
    public static final int ksad_file_paths = 2131886084;
    public static final int mb_provider_paths = 2131886085;
    public static final int network_config = 2131886086;
    public static final int network_security_config = 2131886087;
    public static final int sigmob_provider_paths = 2131886088;
    /**
     * The entry index 9 gives 0x7F120009; IDs in this class run 0x7F120000 through 0x7F120009 with
     * no gaps.
     */
    public static final int zzmfilepaths = 2131886089;
}
