package com.tordatec.videopipzxj;

/**
 * XML resource IDs share the 0x7FTTEEEE scheme. The type byte here is 0x12, so 2131886080 is
 * 0x7F120000, entry 0, and values run in order to entry 9.
 */
public final class R$xml {
  /**
   * The path files referenced here are meant for FileProvider entries in the manifest. Renaming
   * one means updating the manifest reference too.
   */
  public static final int bd_file_paths = 2131886080;
  
  public static final int file_paths = 2131886081;
  
  public static final int gdt_file_path = 2131886082;
  
  public static final int image_picker = 2131886083;
  
  public static final int ksad_file_paths = 2131886084;
  
  public static final int mb_provider_paths = 2131886085;
  
  /**
   * network_config and network_security_config are two separate resources. Only the one named in
   * the manifest takes effect as the security config.
   */
  public static final int network_config = 2131886086;
  
  public static final int network_security_config = 2131886087;
  
  public static final int sigmob_provider_paths = 2131886088;
  
  public static final int zzmfilepaths = 2131886089;
}
