package app.still.tracker;

public final class R {
   private R() {
   }

   public static final class color {
      public static int still_brand_amber = 2130903046;
      public static int still_brand_ivory = 2130903047;
      public static int still_brand_night = 2130903048;
      public static int widget_accent = 2130903051;
      public static int widget_accent_container = 2130903052;
      public static int widget_on_accent_container = 2130903053;
      public static int widget_on_surface = 2130903054;
      public static int widget_on_surface_variant = 2130903055;
      public static int widget_surface = 2130903056;
      public static int widget_surface_high = 2130903057;
      public static int widget_track = 2130903058;

      private color() {
      }
   }

   public static final class drawable {
      public static int art_cinema_camera = 2131034114;
      public static int award_bafta = 2131034115;
      public static int award_critics = 2131034116;
      public static int award_cup = 2131034117;
      public static int award_emmy = 2131034118;
      public static int award_game = 2131034119;
      public static int award_globe = 2131034120;
      public static int award_grammy = 2131034121;
      public static int award_hugo = 2131034122;
      public static int award_joystick = 2131034123;
      public static int award_lion = 2131034124;
      public static int award_nebula = 2131034125;
      public static int award_oscar = 2131034126;
      public static int award_palme = 2131034127;
      public static int award_sag = 2131034128;
      public static int award_saturn = 2131034129;
      public static int camera_alexa = 2131034130;
      public static int camera_film = 2131034131;
      public static int camera_imax = 2131034132;
      public static int ic_launcher_background = 2131034139;
      public static int ic_launcher_foreground = 2131034140;
      public static int ic_launcher_monochrome = 2131034141;
      public static int ic_splash_s = 2131034142;
      public static int ic_still_notification = 2131034143;
      public static int logo_cinemascore = 2131034144;
      public static int logo_imdb = 2131034145;
      public static int logo_metacritic = 2131034146;
      public static int logo_rt_fresh = 2131034147;
      public static int logo_rt_rotten = 2131034148;
      public static int logo_tmdb = 2131034149;
      public static int logo_trakt = 2131034150;
      public static int logo_tvmaze = 2131034151;
      public static int ms_add = 2131034152;
      public static int ms_back = 2131034153;
      public static int ms_bell = 2131034154;
      public static int ms_block = 2131034155;
      public static int ms_book = 2131034156;
      public static int ms_bookmark = 2131034157;
      public static int ms_check = 2131034158;
      public static int ms_close = 2131034159;
      public static int ms_collapse = 2131034160;
      public static int ms_collection = 2131034161;
      public static int ms_delete = 2131034162;
      public static int ms_download = 2131034163;
      public static int ms_edit = 2131034164;
      public static int ms_expand = 2131034165;
      public static int ms_external = 2131034166;
      public static int ms_film = 2131034167;
      public static int ms_filter = 2131034168;
      public static int ms_forward = 2131034169;
      public static int ms_frames = 2131034170;
      public static int ms_hidden = 2131034171;
      public static int ms_history = 2131034172;
      public static int ms_info = 2131034173;
      public static int ms_link = 2131034174;
      public static int ms_location = 2131034175;
      public static int ms_lock = 2131034176;
      public static int ms_logout = 2131034177;
      public static int ms_mail = 2131034178;
      public static int ms_more = 2131034179;
      public static int ms_nav_bookmarks = 2131034180;
      public static int ms_nav_bookmarks_filled = 2131034181;
      public static int ms_nav_diary = 2131034182;
      public static int ms_nav_diary_filled = 2131034183;
      public static int ms_nav_explore = 2131034184;
      public static int ms_nav_explore_filled = 2131034185;
      public static int ms_nav_home = 2131034186;
      public static int ms_nav_home_filled = 2131034187;
      public static int ms_next = 2131034188;
      public static int ms_notes = 2131034189;
      public static int ms_palette = 2131034190;
      public static int ms_pause = 2131034191;
      public static int ms_person = 2131034192;
      public static int ms_play = 2131034193;
      public static int ms_play_filled = 2131034194;
      public static int ms_playlist_add = 2131034195;
      public static int ms_reorder = 2131034196;
      public static int ms_replay = 2131034197;
      public static int ms_runtime = 2131034198;
      public static int ms_search = 2131034199;
      public static int ms_series = 2131034200;
      public static int ms_star = 2131034201;
      public static int ms_star_filled = 2131034202;
      public static int ms_system_update = 2131034203;
      public static int ms_ticket = 2131034204;
      public static int ms_today = 2131034205;
      public static int ms_universe = 2131034206;
      public static int ms_upload = 2131034207;
      public static int ms_visibility_off = 2131034208;
      public static int ms_watched = 2131034209;
      public static int si_appletv = 2131034223;
      public static int si_crunchyroll = 2131034224;
      public static int si_googleplay = 2131034225;
      public static int si_hbo = 2131034226;
      public static int si_imdb = 2131034227;
      public static int si_letterboxd = 2131034228;
      public static int si_max = 2131034229;
      public static int si_metacritic = 2131034230;
      public static int si_mubi = 2131034231;
      public static int si_netflix = 2131034232;
      public static int si_paramountplus = 2131034233;
      public static int si_plex = 2131034234;
      public static int si_rottentomatoes = 2131034235;
      public static int si_themoviedatabase = 2131034236;
      public static int si_trakt = 2131034237;
      public static int si_youtube = 2131034238;
      public static int widget_bg = 2131034239;
      public static int widget_card_inner = 2131034240;
      public static int widget_check_btn = 2131034241;

      private drawable() {
      }
   }

   public static final class font {
      public static int google_sans_flex_400 = 2131099648;
      public static int google_sans_flex_550 = 2131099649;
      public static int google_sans_flex_700 = 2131099650;
      public static int google_sans_flex_850 = 2131099651;

      private font() {
      }
   }

   public static final class id {
      public static int row_art = 2131165266;
      public static int row_card = 2131165267;
      public static int row_check = 2131165268;
      public static int row_click = 2131165269;
      public static int un_empty = 2131165292;
      public static int un_list = 2131165293;

      private id() {
      }
   }

   public static final class layout {
      public static int widget_row_upnext = 2131296265;
      public static int widget_up_next = 2131296266;

      private layout() {
      }
   }

   public static final class mipmap {
      public static int ic_launcher = 2131361792;
      public static int ic_launcher_round = 2131361793;

      private mipmap() {
      }
   }

   public static final class string {
      public static int app_name = 2131427331;
      public static int channel_app_name = 2131427339;

      private string() {
      }
   }

   public static final class style {
      public static int Theme_Still = 2131492873;

      private style() {
      }
   }

   public static final class xml {
      public static int data_extraction_rules = 2131623936;
      public static int update_paths = 2131623937;
      public static int widget_up_next_info = 2131623938;

      private xml() {
      }
   }
}
