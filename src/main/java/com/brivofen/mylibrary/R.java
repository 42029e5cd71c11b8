package com.brivofen.mylibrary;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f06002c;
    public static final int purple_200 = 0x7f0602a5;
    public static final int purple_500 = 0x7f0602a6;
    public static final int purple_700 = 0x7f0602a7;
    public static final int teal_200 = 0x7f0602b8;
    public static final int teal_700 = 0x7f0602b9;
    public static final int white = 0x7f0602cc;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f0800f6;
    public static final int ic_launcher_foreground = 0x7f0800f7;

    private drawable() {}
  }

  public static final class layout {
    public static final int layout_main = 0x7f0d008c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0021;
    public static final int ic_launcher_round = 0x7f0e0023;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f110040;

    private string() {}
  }

  public static final class style {
    public static final int Theme_MyLibrary = 0x7f120277;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140002;

    private xml() {}
  }
}
