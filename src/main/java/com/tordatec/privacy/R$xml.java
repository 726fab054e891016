package com.tordatec.privacy;

/**
 * XML resource IDs, type byte 0x12. For example, bd_file_paths is 2131886080, which is 0x7F120000,
 * entry 0. These values are inlined at compile time like the other R constants.
 */
public final class R$xml {
    public static final int bd_file_paths = 2131886080;
    public static final int file_paths = 2131886081;
    public static final int gdt_file_path = 2131886082;
    public static final int ksad_file_paths = 2131886084;
    public static final int mb_provider_paths = 2131886085;
    public static final int network_config = 2131886086;
    public static final int network_security_config = 2131886087;
    public static final int sigmob_provider_paths = 2131886088;
    /**
     * zzmfilepaths is 2131886089, which is 0x7F120009, entry 9.
     */
    public static final int zzmfilepaths = 2131886089;
}
