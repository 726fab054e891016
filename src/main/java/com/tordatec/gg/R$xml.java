package com.tordatec.gg;

/**
 * The type byte here is 0x12: 2131886080 is 0x7F120000. These IDs address XML resources, not
 * strings or files in raw.
 */
public final class R$xml {
    public static final int bd_file_paths = 2131886080;
    public static final int file_paths = 2131886081;
    public static final int gdt_file_path = 2131886082;
    /**
     * The index jumps from 2131886082 to 2131886084, so XML IDs also cannot be enumerated by
     * simple counting.
     */
    public static final int ksad_file_paths = 2131886084;
    public static final int mb_provider_paths = 2131886085;
    public static final int network_config = 2131886086;
    public static final int network_security_config = 2131886087;
    public static final int sigmob_provider_paths = 2131886088;
    public static final int zzmfilepaths = 2131886089;
}
