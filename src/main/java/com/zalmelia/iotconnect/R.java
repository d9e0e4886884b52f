package com.zalmelia.iotconnect;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int green = 2131034206;

    public static int red = 2131034870;

    public static int white = 2131034885;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131099792;
  }

  public static final class drawable {
    private drawable() {}

    public static int ac = 2131165304;

    public static int bulb = 2131165315;

    public static int fan = 2131165321;

    public static int ic_launcher_background = 2131165332;

    public static int ic_launcher_foreground = 2131165333;

    public static int plug = 2131165414;

    public static int speaker = 2131165415;

    public static int tv = 2131165419;

    public static int user = 2131165420;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 2131230725;

    public static int Login = 2131230726;

    public static int SecondFragment = 2131230734;

    public static int Signup = 2131230735;

    public static int ac_img = 2131230738;

    public static int ac_on = 2131230739;

    public static int action_FirstFragment_to_SecondFragment = 2131230777;

    public static int action_SecondFragment_to_FirstFragment = 2131230778;

    public static int btnFanOne = 2131230827;

    public static int btnFanTwo = 2131230828;

    public static int btn_master = 2131230829;

    public static int btn_setup = 2131230830;

    public static int bulb_img = 2131230831;

    public static int buln_btn = 2131230832;

    public static int button = 2131230833;

    public static int button2 = 2131230834;

    public static int button3 = 2131230835;

    public static int buttonSignup = 2131230837;

    public static int check_btn = 2131230850;

    public static int editTextPasswordSignup = 2131230911;

    public static int editTextUsernameSignup = 2131230912;

    public static int imageFanStatus = 2131230962;

    public static int imageView = 2131230963;

    public static int imageView2 = 2131230964;

    public static int imageView3 = 2131230965;

    public static int imageView4 = 2131230966;

    public static int ip_password = 2131230973;

    public static int ip_username = 2131230974;

    public static int nav_graph = 2131231052;

    public static int pin_ip = 2131231104;

    public static int pin_tv = 2131231105;

    public static int tabLayout = 2131231186;

    public static int textView = 2131231208;

    public static int viewPager = 2131231240;
  }

  public static final class layout {
    private layout() {}

    public static int activity_home = 2131427356;

    public static int activity_iot_navigation = 2131427357;

    public static int activity_login = 2131427358;

    public static int activity_main = 2131427359;

    public static int activity_master_switch = 2131427360;

    public static int activity_signup = 2131427361;

    public static int fragment_a_c = 2131427378;

    public static int fragment_bulbs = 2131427379;

    public static int fragment_fans = 2131427380;

    public static int fragment_plug = 2131427381;

    public static int fragment_speaker = 2131427382;

    public static int fragment_t_v = 2131427383;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131623936;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;

    public static int first_fragment_label = 2131755061;

    public static int hello_blank_fragment = 2131755062;

    public static int lorem_ipsum = 2131755066;

    public static int next = 2131755169;

    public static int previous = 2131755175;

    public static int second_fragment_label = 2131755180;

    public static int title_activity_io_tnavigation = 2131755184;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_IOTConnect = 2131820633;

    public static int Theme_IOTConnect = 2131821096;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;
  }
}
