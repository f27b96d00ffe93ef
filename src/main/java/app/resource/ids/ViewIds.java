/*
 * Holds named int identifiers as public static final fields of a single final class, so other code
 * can refer to each value by name instead of by raw number. Most fields get their value in their
 * declaration, which makes them compile-time constants that the compiler copies into every class
 * that reads them. The rest are declared without a value and set once in the static block at the
 * end, so callers read them from this class at run time. There are no methods and no mutable
 * state, and no call order is needed beyond the class being initialized before those blank finals
 * are read, which the JVM handles on first access.
 */
package app.resource.ids;

/**
 * Being final, the class cannot be subclassed, and every field is static, so nothing here depends
 * on an instance.
 */
public final class ViewIds {
    /**
     * The constructor takes no arguments and sets nothing, so any instance it builds carries no
     * data of its own. A field read through such an instance still resolves to the single static
     * value.
     */
    public ViewIds() {
    }

    /**
     * This first group is not listed in numeric order. ALT holds 2131296256 but comes seventh,
     * while FUNCTION, listed first, holds 2131296260. Code must not assume that declaration order
     * here matches value order.
     */
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int TOP_END = 2131296268;
    public static final int TOP_START = 2131296269;
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296259;
    public static final int SHIFT = 2131296263;
    public static final int SYM = 2131296267;
    public static final int NO_DEBUG = 2131296262;
    public static final int SHOW_ALL = 2131296264;
    public static final int SHOW_PATH = 2131296265;
    public static final int SHOW_PROGRESS = 2131296266;

    /**
     * about_dest takes 2131296270, one more than TOP_START at 2131296269. From here on, values
     * rise by one from field to field in most stretches of the file.
     */
    public static final int about_dest = 2131296270;
    public static final int accelerate = 2131296271;

    /**
     * These values follow the text order of the names, not the numeric suffix. _0 is 2131296273,
     * _1 is 2131296274, _10 is 2131296275, and _2 does not come until 2131296285, after _19. So
     * adding n to the value of _0 does not give the field named _n. For example, _0 plus 2 gives
     * 2131296275, which belongs to _10.
     */
    public static final int accessibility_custom_action_0 = 2131296273;
    public static final int accessibility_custom_action_1 = 2131296274;
    /**
     * Text order puts _10 through _19 between _1 and _2. Each of those ten takes the next value
     * after _1, from 2131296275 up to 2131296284.
     */
    public static final int accessibility_custom_action_10 = 2131296275;
    public static final int accessibility_custom_action_11 = 2131296276;
    public static final int accessibility_custom_action_12 = 2131296277;
    public static final int accessibility_custom_action_13 = 2131296278;
    public static final int accessibility_custom_action_14 = 2131296279;
    public static final int accessibility_custom_action_15 = 2131296280;
    public static final int accessibility_custom_action_16 = 2131296281;
    public static final int accessibility_custom_action_17 = 2131296282;
    public static final int accessibility_custom_action_18 = 2131296283;
    public static final int accessibility_custom_action_19 = 2131296284;
    public static final int accessibility_custom_action_2 = 2131296285;
    public static final int accessibility_custom_action_20 = 2131296286;
    public static final int accessibility_custom_action_21 = 2131296287;
    public static final int accessibility_custom_action_22 = 2131296288;
    public static final int accessibility_custom_action_23 = 2131296289;
    public static final int accessibility_custom_action_24 = 2131296290;
    public static final int accessibility_custom_action_25 = 2131296291;
    public static final int accessibility_custom_action_26 = 2131296292;
    public static final int accessibility_custom_action_27 = 2131296293;
    public static final int accessibility_custom_action_28 = 2131296294;
    public static final int accessibility_custom_action_29 = 2131296295;
    public static final int accessibility_custom_action_3 = 2131296296;
    /**
     * _30 and _31 fall between _3 and _4 in text order for the same reason, which is why _4 only
     * reaches 2131296299.
     */
    public static final int accessibility_custom_action_30 = 2131296297;
    public static final int accessibility_custom_action_31 = 2131296298;
    public static final int accessibility_custom_action_4 = 2131296299;
    public static final int accessibility_custom_action_5 = 2131296300;
    public static final int accessibility_custom_action_6 = 2131296301;
    public static final int accessibility_custom_action_7 = 2131296302;
    public static final int accessibility_custom_action_8 = 2131296303;
    public static final int accessibility_custom_action_9 = 2131296304;
    /**
     * accessibility_action_clickable_span is declared after the numbered group but holds
     * 2131296272, one less than accessibility_custom_action_0. Its place in the source says
     * nothing about its place in the value sequence.
     */
    public static final int accessibility_action_clickable_span = 2131296272;

    /**
     * An initializer with a constant expression makes a field a constant variable. It can be used
     * as a switch case label or an annotation element value, and the compiler copies its number
     * into each class that reads it. If this value changes, every class that read it must be
     * recompiled, or it keeps the old number.
     */
    public static final int action0 = 2131296305;
    public static final int action_about_dest_to_usedLibrariesFragment = 2131296306;
    public static final int action_bar = 2131296307;
    public static final int action_bar_activity_content = 2131296308;
    public static final int action_bar_container = 2131296309;
    public static final int action_bar_root = 2131296310;
    public static final int action_bar_spinner = 2131296311;
    public static final int action_bar_subtitle = 2131296312;
    public static final int action_bar_title = 2131296313;
    public static final int action_capsules_dest_to_capsule_detail_dest = 2131296314;
    public static final int action_container = 2131296315;
    public static final int action_context_bar = 2131296316;
    public static final int action_cores_dest_to_coresDetailFragment = 2131296317;
    public static final int action_dashboard_dest_to_capsules_dest = 2131296318;
    public static final int action_dashboard_dest_to_cores_dest = 2131296319;
    public static final int action_dashboard_dest_to_launches_dest = 2131296320;
    public static final int action_delete = 2131296321;
    public static final int action_divider = 2131296322;
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296324;
    public static final int action_menu_presenter = 2131296325;
    public static final int action_mode_bar = 2131296326;
    public static final int action_mode_bar_stub = 2131296327;
    public static final int action_mode_close_button = 2131296328;
    public static final int action_refresh = 2131296329;
    public static final int action_text = 2131296330;
    public static final int action_upcoming_launches_dest_to_upcomingLaunchesDetailFragment = 2131296331;
    public static final int actions = 2131296332;
    public static final int activity_chooser_view_content = 2131296333;
    public static final int add = 2131296334;
    public static final int alertTitle = 2131296335;
    public static final int aligned = 2131296336;
    public static final int all = 2131296337;
    public static final int always = 2131296338;
    public static final int animateToEnd = 2131296339;
    public static final int animateToStart = 2131296340;
    public static final int asConfigured = 2131296341;
    public static final int async = 2131296342;
    public static final int auto = 2131296343;
    public static final int autoComplete = 2131296344;
    public static final int autoCompleteToEnd = 2131296345;
    public static final int autoCompleteToStart = 2131296346;
    public static final int automatic = 2131296347;
    public static final int barrier = 2131296348;
    public static final int baseline = 2131296349;
    public static final int beginning = 2131296350;
    public static final int blocking = 2131296351;
    public static final int bottom = 2131296352;
    public static final int bottom_sheet_root = 2131296353;
    public static final int bounce = 2131296354;
    public static final int buttonPanel = 2131296355;
    /**
     * A blank final without an initializer is not a constant variable, even though it is static
     * and final. It cannot serve as a switch case label or annotation value, and each read goes to
     * this class's field at run time. The static block must assign it exactly once, or compilation
     * fails. Its value there, 2131296356, falls between buttonPanel (2131296355) and cancel_action
     * (2131296358).
     */
    public static final int button_change_chart_year;
    /**
     * button_sorting gets 2131296357 in the static block, which fills the last number before
     * cancel_action's 2131296358.
     */
    public static final int button_sorting;

    public static final int cancel_action = 2131296358;
    public static final int cancel_button = 2131296359;
    public static final int capsule_detail_dest = 2131296360;
    public static final int capsules_dest = 2131296361;
    public static final int capsules_list_root_view = 2131296362;
    /**
     * The five card_attribution fields get 2131296363 through 2131296367 in the static block. That
     * run ends one below card_capsules_chart at 2131296368, so the initialized neighbours and the
     * blank finals share one rising sequence.
     */
    public static final int card_attribution_devs;
    public static final int card_attribution_dongdona;
    public static final int card_attribution_space_api;
    public static final int card_attribution_spacex_photos;
    public static final int card_attribution_used_libraries;

    public static final int card_capsules_chart = 2131296368;
    public static final int card_cores_chart = 2131296369;
    public static final int card_cores_list = 2131296370;
    public static final int card_launches_chart = 2131296371;
    public static final int card_payloads = 2131296372;
    public static final int card_stats = 2131296373;
    public static final int center = 2131296374;
    public static final int center_horizontal = 2131296375;
    public static final int center_vertical = 2131296376;
    public static final int chain = 2131296377;
    public static final int chains = 2131296378;
    /**
     * chart_capsules_status and chart_cores_status get 2131296379 and 2131296380. They sit between
     * chains (2131296378) and checkbox (2131296381).
     */
    public static final int chart_capsules_status;
    public static final int chart_cores_status;

    public static final int checkbox = 2131296381;
    public static final int checked = 2131296382;
    public static final int chip = 2131296383;
    public static final int chip1 = 2131296384;
    public static final int chip2 = 2131296385;
    public static final int chip3 = 2131296386;
    /**
     * chip_github is assigned 2131296387, between chip3 (2131296386) and chip_group (2131296388).
     * Blank finals are mixed in among the constants, so whether a given id can appear in a switch
     * label depends on the field, not on its group.
     */
    public static final int chip_github;

    public static final int chip_group = 2131296388;
    public static final int chip_serial_newest = 2131296389;
    public static final int chip_serial_oldest = 2131296390;
    /**
     * These three chip fields get 2131296391 to 2131296393 at class initialization. That fills the
     * gap from chip_serial_oldest (2131296390) to chronometer (2131296394).
     */
    public static final int chip_source_code;
    public static final int chip_twitter;
    public static final int chip_website_daltelin;

    public static final int chronometer = 2131296394;
    public static final int clear_text = 2131296395;
    public static final int clip_horizontal = 2131296396;
    public static final int clip_vertical = 2131296397;
    public static final int collapseActionView = 2131296398;
    public static final int company_dest = 2131296399;
    public static final int confirm_button = 2131296400;
    public static final int container = 2131296401;
    public static final int content = 2131296402;
    public static final int contentPanel = 2131296403;
    public static final int coordinator = 2131296404;
    public static final int core_detail_dest = 2131296405;
    public static final int cores_dest = 2131296406;
    public static final int cos = 2131296407;
    public static final int custom = 2131296408;
    public static final int customPanel = 2131296409;
    public static final int cut = 2131296410;
    public static final int dashboard_dest = 2131296411;
    public static final int date_picker_actions = 2131296412;
    public static final int decelerate = 2131296413;
    public static final int decelerateAndComplete = 2131296414;
    public static final int decor_content_parent = 2131296415;
    public static final int default_activity_button = 2131296416;
    public static final int deltaRelative = 2131296417;
    public static final int design_bottom_sheet = 2131296418;
    public static final int design_menu_item_action_area = 2131296419;
    public static final int design_menu_item_action_area_stub = 2131296420;
    public static final int design_menu_item_text = 2131296421;
    public static final int design_navigation_view = 2131296422;
    public static final int dialog_button = 2131296423;
    public static final int dimensions = 2131296424;
    public static final int direct = 2131296425;
    public static final int disableHome = 2131296426;
    public static final int divider = 2131296427;
    public static final int dragDown = 2131296428;
    public static final int dragLeft = 2131296429;
    public static final int dragRight = 2131296430;
    public static final int dragUp = 2131296431;
    /**
     * drawer_layout is assigned 2131296432, between dragUp (2131296431) and dropdown_menu
     * (2131296433).
     */
    public static final int drawer_layout;
    public static final int dropdown_menu = 2131296433;
    public static final int easeIn = 2131296434;
    public static final int easeInOut = 2131296435;
    public static final int easeOut = 2131296436;
    public static final int edit_query = 2131296437;
    /**
     * empty_state gets 2131296438, and text_empty_state further down is an initialized constant at
     * 2131296767. The two names hold unrelated values.
     */
    public static final int empty_state;
    public static final int end = 2131296439;
    public static final int end_padder = 2131296440;
    public static final int enterAlways = 2131296441;
    public static final int enterAlwaysCollapsed = 2131296442;
    public static final int exitUntilCollapsed = 2131296443;
    public static final int expand_activities_button = 2131296444;
    /**
     * expandable_item_root (2131296445) and fab_scroll_to_top (2131296447) are blank finals.
     * expanded_menu between them, at 2131296446, is a constant, so the kind of field can change
     * from one adjacent value to the next.
     */
    public static final int expandable_item_root;
    public static final int expanded_menu = 2131296446;
    public static final int fab_scroll_to_top;

    public static final int fade = 2131296448;
    public static final int fill = 2131296449;
    public static final int fill_horizontal = 2131296450;
    public static final int fill_vertical = 2131296451;
    public static final int filled = 2131296452;
    public static final int fitToContents = 2131296453;
    public static final int fixed = 2131296454;
    public static final int flip = 2131296455;
    public static final int floating = 2131296456;
    public static final int forever = 2131296457;
    public static final int fragment_container_view_tag = 2131296458;
    public static final int frame_cores_list = 2131296459;
    public static final int frame_payloads = 2131296460;
    public static final int ghost_view = 2131296461;
    public static final int ghost_view_holder = 2131296462;
    public static final int gone = 2131296463;
    public static final int graph = 2131296464;
    public static final int graph_wrap = 2131296465;
    public static final int group_divider = 2131296466;
    public static final int groups = 2131296467;
    public static final int hardware = 2131296468;
    public static final int hideable = 2131296469;
    public static final int home = 2131296470;
    public static final int homeAsUp = 2131296471;
    public static final int honorRequest = 2131296472;
    public static final int horizontalScrollView = 2131296473;
    public static final int icon = 2131296474;
    public static final int icon_frame = 2131296475;
    public static final int icon_group = 2131296476;
    public static final int ifRoom = 2131296477;
    public static final int ignore = 2131296478;
    public static final int ignoreRequest = 2131296479;
    public static final int image = 2131296480;
    /**
     * image_capsule and image_core get 2131296481 and 2131296482. image_cores_expand_arrow,
     * declared right after as a constant, continues at 2131296483.
     */
    public static final int image_capsule;
    public static final int image_core;

    public static final int image_cores_expand_arrow = 2131296483;
    /**
     * image_expand through image_mission_patch take 2131296484 to 2131296488 in the static block,
     * ahead of image_payloads_expand_arrow at 2131296489.
     */
    public static final int image_expand;
    public static final int image_icon;
    public static final int image_location_pin;
    public static final int image_logo;
    public static final int image_mission_patch;

    public static final int image_payloads_expand_arrow = 2131296489;
    public static final int image_planet;

    public static final int info = 2131296491;
    public static final int invisible = 2131296492;
    public static final int italic = 2131296493;
    /**
     * item_expandable_part is set to 2131296494, which lies between italic (2131296493) and
     * item_touch_helper_previous_elevation (2131296495).
     */
    public static final int item_expandable_part;

    public static final int item_touch_helper_previous_elevation = 2131296495;
    public static final int jumpToEnd = 2131296496;
    public static final int jumpToStart = 2131296497;
    public static final int labeled = 2131296498;
    public static final int largeLabel = 2131296499;
    public static final int launch_pads_dest = 2131296500;
    /**
     * launches_chart is assigned 2131296501, one below launches_dest at 2131296502.
     */
    public static final int launches_chart;

    public static final int launches_dest = 2131296502;
    public static final int launches_detail_dest = 2131296503;
    public static final int layout = 2131296504;
    public static final int left = 2131296505;
    public static final int line1 = 2131296506;
    public static final int line3 = 2131296507;
    public static final int linear = 2131296508;
    public static final int listMode = 2131296509;
    public static final int list_item = 2131296510;
    public static final int lottie_empty_view = 2131296511;
    public static final int lottie_layer_name = 2131296512;
    public static final int masked = 2131296513;
    public static final int media_actions = 2131296514;
    public static final int message = 2131296515;
    public static final int middle = 2131296516;
    public static final int mini = 2131296517;
    public static final int month_grid = 2131296518;
    public static final int month_navigation_bar = 2131296519;
    public static final int month_navigation_fragment_toggle = 2131296520;
    public static final int month_navigation_next = 2131296521;
    public static final int month_navigation_previous = 2131296522;
    public static final int month_title = 2131296523;
    public static final int motion_base = 2131296524;
    public static final int mtrl_calendar_day_selector_frame = 2131296525;
    public static final int mtrl_calendar_days_of_week = 2131296526;
    public static final int mtrl_calendar_frame = 2131296527;
    public static final int mtrl_calendar_main_pane = 2131296528;
    public static final int mtrl_calendar_months = 2131296529;
    public static final int mtrl_calendar_selection_frame = 2131296530;
    public static final int mtrl_calendar_text_input_frame = 2131296531;
    public static final int mtrl_calendar_year_selector_frame = 2131296532;
    public static final int mtrl_card_checked_layer_id = 2131296533;
    public static final int mtrl_child_content_container = 2131296534;
    public static final int mtrl_internal_children_alpha_tag = 2131296535;
    public static final int mtrl_picker_fullscreen = 2131296536;
    public static final int mtrl_picker_header = 2131296537;
    public static final int mtrl_picker_header_selection_text = 2131296538;
    public static final int mtrl_picker_header_title_and_selection = 2131296539;
    public static final int mtrl_picker_header_toggle = 2131296540;
    public static final int mtrl_picker_text_input_date = 2131296541;
    public static final int mtrl_picker_text_input_range_end = 2131296542;
    public static final int mtrl_picker_text_input_range_start = 2131296543;
    public static final int mtrl_picker_title_text = 2131296544;
    public static final int multiply = 2131296545;
    public static final int nav_controller_view_tag = 2131296546;
    public static final int nav_host_fragment = 2131296547;
    public static final int nav_host_fragment_container = 2131296548;
    public static final int navigation_graph = 2131296549;
    public static final int navigation_header_container = 2131296550;
    public static final int navigation_view = 2131296551;
    public static final int never = 2131296552;
    public static final int noScroll = 2131296553;
    public static final int none = 2131296554;
    public static final int normal = 2131296555;
    public static final int notification_background = 2131296556;
    public static final int notification_main_column = 2131296557;
    public static final int notification_main_column_container = 2131296558;
    public static final int off = 2131296559;
    public static final int on = 2131296560;
    public static final int outline = 2131296561;
    public static final int packed = 2131296562;
    public static final int parallax = 2131296563;
    public static final int parent = 2131296564;
    public static final int parentPanel = 2131296565;
    public static final int parentRelative = 2131296566;
    public static final int parent_matrix = 2131296567;
    public static final int password_toggle = 2131296568;
    public static final int path = 2131296569;
    public static final int pathRelative = 2131296570;
    public static final int payload_item_root = 2131296571;
    public static final int payloads_recycler = 2131296572;

    public static final int peekHeight = 2131296573;
    public static final int percent = 2131296574;
    public static final int pin = 2131296575;

    public static final int position = 2131296576;
    public static final int postLayout = 2131296577;
    public static final int progress_circular = 2131296578;
    public static final int progress_horizontal = 2131296579;
    public static final int radio = 2131296580;
    /**
     * The year buttons get 2131296581 for 2014 through 2131296587 for 2020. Here every suffix has
     * four digits, so text order and year order agree and the values rise by one per year. This
     * differs from the accessibility and textView groups.
     */
    public static final int radio_button_2014;
    public static final int radio_button_2015;
    public static final int radio_button_2016;
    public static final int radio_button_2017;
    public static final int radio_button_2018;
    public static final int radio_button_2019;
    public static final int radio_button_2020;
    /**
     * The sorting buttons and the two radio groups continue the same run, from 2131296588 up to
     * radio_group_sorting at 2131296597. That ends one below ratio at 2131296598.
     */
    public static final int radio_button_block_asc;
    public static final int radio_button_block_desc;
    public static final int radio_button_flight_number_newest;
    public static final int radio_button_flight_number_oldest;
    public static final int radio_button_serial_newest;
    public static final int radio_button_serial_oldest;
    public static final int radio_button_status_asc;
    public static final int radio_button_status_desc;
    public static final int radio_group_launches_year;
    public static final int radio_group_sorting;

    public static final int ratio = 2131296598;
    public static final int rectangles = 2131296599;
    /**
     * recyclerView (2131296600) and recycler_view (2131296603) differ only in spelling, but they
     * are separate fields with separate values. Passing one where the other is meant refers to a
     * different id.
     */
    public static final int recyclerView;
    public static final int recyclerView_libs;
    public static final int recycler_root_view;

    public static final int recycler_view = 2131296603;
    public static final int restart = 2131296604;
    public static final int reverse = 2131296605;
    public static final int reverseSawtooth = 2131296606;
    public static final int right = 2131296607;
    public static final int right_icon = 2131296608;
    public static final int right_side = 2131296609;
    public static final int root = 2131296610;
    public static final int root_layout = 2131296611;
    public static final int root_recycler_sorting = 2131296612;

    public static final int rounded = 2131296613;
    public static final int row_index_key = 2131296614;
    public static final int save_non_transition_alpha = 2131296615;
    public static final int save_overlay_view = 2131296616;
    public static final int sawtooth = 2131296617;
    public static final int scale = 2131296618;
    public static final int screen = 2131296619;
    public static final int scroll = 2131296620;
    public static final int scrollIndicatorDown = 2131296621;
    public static final int scrollIndicatorUp = 2131296622;
    public static final int scrollView = 2131296623;
    public static final int scrollable = 2131296624;
    public static final int search_badge = 2131296625;
    public static final int search_bar = 2131296626;
    public static final int search_button = 2131296627;
    public static final int search_close_btn = 2131296628;
    public static final int search_edit_frame = 2131296629;
    public static final int search_go_btn = 2131296630;
    public static final int search_mag_icon = 2131296631;
    public static final int search_plate = 2131296632;
    public static final int search_src_text = 2131296633;
    public static final int search_voice_btn = 2131296634;
    public static final int seekbar = 2131296635;
    public static final int seekbar_value = 2131296636;
    public static final int select_dialog_listview = 2131296637;
    public static final int selected = 2131296638;
    /**
     * shared_container_end_view is assigned 2131296640. selected, declared just above, holds
     * 2131296638 and shortcut holds 2131296641, so neighbouring values here do not step by exactly
     * one.
     */
    public static final int shared_container_end_view;

    public static final int shortcut = 2131296641;
    public static final int showCustom = 2131296642;
    public static final int showHome = 2131296643;
    public static final int showTitle = 2131296644;
    public static final int sin = 2131296645;
    public static final int skipCollapsed = 2131296646;
    public static final int slide = 2131296647;
    public static final int smallLabel = 2131296648;
    public static final int snackbar_action = 2131296649;
    public static final int snackbar_text = 2131296650;
    public static final int snap = 2131296651;
    public static final int snapMargins = 2131296652;
    public static final int software = 2131296653;
    public static final int spacer = 2131296654;
    public static final int spinner = 2131296655;
    public static final int spline = 2131296656;
    public static final int split_action_bar = 2131296657;
    public static final int spread = 2131296658;
    public static final int spread_inside = 2131296659;
    public static final int square = 2131296660;
    public static final int src_atop = 2131296661;
    public static final int src_in = 2131296662;
    public static final int src_over = 2131296663;
    public static final int standard = 2131296664;
    public static final int start = 2131296665;
    public static final int startHorizontal = 2131296666;
    public static final int startVertical = 2131296667;
    public static final int staticLayout = 2131296668;
    public static final int staticPostLayout = 2131296669;
    public static final int status_bar_latest_event_content = 2131296670;
    public static final int stop = 2131296671;
    public static final int stretch = 2131296672;
    public static final int submenuarrow = 2131296673;
    public static final int submit_area = 2131296674;
    /**
     * swipeRefreshLayout gets 2131296675 in the static block, between submit_area (2131296674) and
     * switchWidget (2131296676).
     */
    public static final int swipeRefreshLayout;

    public static final int switchWidget = 2131296676;
    public static final int tabMode = 2131296677;
    public static final int tag_accessibility_actions = 2131296678;
    public static final int tag_accessibility_clickable_spans = 2131296679;
    public static final int tag_accessibility_heading = 2131296680;
    public static final int tag_accessibility_pane_title = 2131296681;
    public static final int tag_screen_reader_focusable = 2131296682;
    public static final int tag_transition_group = 2131296683;
    public static final int tag_unhandled_key_event_manager = 2131296684;
    public static final int tag_unhandled_key_listeners = 2131296685;
    public static final int test_checkbox_android_button_tint = 2131296686;
    public static final int test_checkbox_app_button_tint = 2131296687;
    public static final int text = 2131296688;
    public static final int text2 = 2131296689;
    public static final int textEnd = 2131296690;
    public static final int textSpacerNoButtons = 2131296691;
    public static final int textSpacerNoTitle = 2131296692;
    public static final int textStart = 2131296693;
    /**
     * As with the accessibility group, the suffix is not an index. textView is 2131296694,
     * textView10 is 2131296695, and textView2 is 2131296705. Some suffixes are absent: textView24
     * (2131296710) is followed directly by textView26 (2131296711), and textView37 by textView4
     * and then textView40.
     */
    public static final int textView = 2131296694;
    public static final int textView10 = 2131296695;
    public static final int textView11 = 2131296696;
    public static final int textView12 = 2131296697;
    public static final int textView13 = 2131296698;
    public static final int textView14 = 2131296699;
    public static final int textView15 = 2131296700;
    public static final int textView16 = 2131296701;
    public static final int textView17 = 2131296702;
    public static final int textView18 = 2131296703;
    public static final int textView19 = 2131296704;
    public static final int textView2 = 2131296705;
    public static final int textView20 = 2131296706;
    public static final int textView21 = 2131296707;
    public static final int textView22 = 2131296708;
    public static final int textView23 = 2131296709;
    public static final int textView24 = 2131296710;
    public static final int textView26 = 2131296711;
    public static final int textView27 = 2131296712;
    public static final int textView28 = 2131296713;
    public static final int textView29 = 2131296714;
    public static final int textView3 = 2131296715;
    public static final int textView30 = 2131296716;
    public static final int textView31 = 2131296717;
    public static final int textView32 = 2131296718;
    public static final int textView33 = 2131296719;
    public static final int textView34 = 2131296720;
    public static final int textView35 = 2131296721;
    public static final int textView36 = 2131296722;
    public static final int textView37 = 2131296723;
    public static final int textView4 = 2131296724;
    public static final int textView40 = 2131296725;
    public static final int textView5 = 2131296726;
    public static final int textView6 = 2131296727;
    public static final int textView7 = 2131296728;
    public static final int textView8 = 2131296729;
    public static final int textView9 = 2131296730;
    public static final int text_SpaceX = 2131296731;
    /**
     * text_address and text_attempted_launches take 2131296732 and 2131296733, right after
     * text_SpaceX at 2131296731.
     */
    public static final int text_address;
    public static final int text_attempted_launches;

    /**
     * text_attribution is a blank final at 2131296734, while text_attribution_devs, one value
     * higher, is a constant. Code that switches on these ids can name the second in a case label
     * but not the first.
     */
    public static final int text_attribution;
    public static final int text_attribution_devs = 2131296735;
    public static final int text_attribution_dongdona = 2131296736;
    public static final int text_attribution_space_api = 2131296737;
    public static final int text_attribution_spacex_photos = 2131296738;
    public static final int text_attribution_used_libraries = 2131296739;
    /**
     * The capsule and chart-marker text fields get 2131296740 to 2131296748 in the static block.
     * They end just before text_chips_title at 2131296749.
     */
    public static final int text_capsule_details;
    public static final int text_capsule_landings;
    public static final int text_capsule_launch;
    public static final int text_capsule_reused;
    public static final int text_capsule_serial;
    public static final int text_capsule_status;
    public static final int text_capsule_type;
    public static final int text_chart_marker_month;
    public static final int text_chart_marker_number;

    public static final int text_chips_title = 2131296749;
    public static final int text_choose_year_title = 2131296750;
    /**
     * text_city through text_employees fill 2131296751 to 2131296766. text_empty_state, an
     * initialized constant, then continues at 2131296767.
     */
    public static final int text_city;
    public static final int text_core_asds_attempts;
    public static final int text_core_asds_landings;
    public static final int text_core_block;
    public static final int text_core_desc;
    public static final int text_core_details;
    public static final int text_core_flight;
    public static final int text_core_name;
    public static final int text_core_reused;
    public static final int text_core_rtls_attempts;
    public static final int text_core_rtls_landings;
    public static final int text_core_status;
    public static final int text_core_water_landing;
    public static final int text_customers;
    public static final int text_details;
    public static final int text_employees;

    public static final int text_empty_state = 2131296767;
    public static final int text_flight_number;

    public static final int text_founder = 2131296769;
    public static final int text_input_end_icon = 2131296770;
    public static final int text_input_start_icon = 2131296771;
    /**
     * The run from text_label_capsules to text_payload_type is all blank finals, assigned
     * 2131296772 through 2131296795 in the static block.
     */
    public static final int text_label_capsules;
    public static final int text_label_cores;
    public static final int text_label_launches;
    public static final int text_land_success;
    public static final int text_launch_date;
    public static final int text_launch_pad_location_name;
    public static final int text_launch_pad_region;
    public static final int text_launch_pad_status;
    public static final int text_launch_site_name;
    public static final int text_launch_sites;
    public static final int text_launches_chart_title;
    public static final int text_lib_desc;
    public static final int text_lib_license;
    public static final int text_lib_name;
    public static final int text_manufacturer;
    public static final int text_mission_name;
    public static final int text_nationality;
    public static final int text_number_of_capsules;
    public static final int text_number_of_cores;
    public static final int text_number_of_launches;
    public static final int text_orbit;
    public static final int text_payload_id;
    public static final int text_payload_mass_kg;
    public static final int text_payload_type;

    /**
     * text_reused is assigned 2131296797 and text_sorting_title holds 2131296798. The value just
     * below, 2131296796, is not taken by either neighbour.
     */
    public static final int text_reused;
    public static final int text_sorting_title = 2131296798;
    public static final int text_state;

    /**
     * text_successful_launches through text_title get 2131296800 to 2131296803.
     * text_title_employees then continues as a constant at 2131296804.
     */
    public static final int text_successful_launches;
    public static final int text_summary;
    public static final int text_test_sites;
    public static final int text_title;

    public static final int text_title_employees = 2131296804;
    public static final int text_title_headquarters = 2131296805;
    public static final int text_title_launch_sites = 2131296806;
    public static final int text_title_test_sites = 2131296807;
    public static final int text_title_valuation = 2131296808;
    public static final int text_title_vehicles = 2131296809;
    /**
     * text_valuation and text_vehicles are set to 2131296810 and 2131296811, ahead of
     * textinput_counter at 2131296812.
     */
    public static final int text_valuation;
    public static final int text_vehicles;

    public static final int textinput_counter = 2131296812;
    public static final int textinput_error = 2131296813;
    public static final int textinput_helper_text = 2131296814;
    public static final int textinput_placeholder = 2131296815;
    public static final int textinput_prefix_text = 2131296816;
    public static final int textinput_suffix_text = 2131296817;
    public static final int time = 2131296818;
    public static final int title = 2131296819;
    public static final int titleDividerNoCustom = 2131296820;
    public static final int title_template = 2131296821;
    public static final int toggle = 2131296822;
    /**
     * toolbar is the last blank final assigned in the static block, at 2131296823, between toggle
     * (2131296822) and top (2131296824).
     */
    public static final int toolbar;
    public static final int top = 2131296824;
    public static final int topPanel = 2131296825;
    public static final int touch_outside = 2131296826;
    public static final int transitionToEnd = 2131296827;
    public static final int transitionToStart = 2131296828;
    public static final int transition_current_scene = 2131296829;
    public static final int transition_layout_save = 2131296830;
    public static final int transition_position = 2131296831;
    public static final int transition_scene_layoutid_cache = 2131296832;
    public static final int transition_transform = 2131296833;
    public static final int triangle = 2131296834;
    public static final int unchecked = 2131296835;
    public static final int uniform = 2131296836;
    public static final int unlabeled = 2131296837;
    public static final int up = 2131296838;
    public static final int useLogo = 2131296839;
    public static final int used_libs_dest = 2131296840;
    public static final int view_offset_helper = 2131296841;
    public static final int visible = 2131296842;
    public static final int visible_removing_fragment_view_tag = 2131296843;
    public static final int withText = 2131296844;
    public static final int withinBounds = 2131296845;
    public static final int wrap = 2131296846;
    /**
     * wrap_content ends the initialized constants at 2131296847, the highest value declared in
     * this class.
     */
    public static final int wrap_content = 2131296847;

    // Assigned at class initialization rather than as compile-time constants
    static {
        // The JVM runs these assignments once, in source order, when the class is first
        // initialized. That happens on the first read of one of these blank finals or on the first
        // construction of an instance. Reading only constant fields does not trigger it, because
        // their numbers are already copied into the calling class. No assignment here reads
        // another field, so reordering the lines changes no value.
        button_change_chart_year = 2131296356;
        // Each blank final must be assigned here exactly once. Deleting a line or assigning the
        // same field twice is a compile error, and so is also giving that field an initializer at
        // its declaration.
        button_sorting = 2131296357;
        card_attribution_devs = 2131296363;
        card_attribution_dongdona = 2131296364;
        card_attribution_space_api = 2131296365;
        card_attribution_spacex_photos = 2131296366;
        card_attribution_used_libraries = 2131296367;
        chart_capsules_status = 2131296379;
        chart_cores_status = 2131296380;
        chip_github = 2131296387;
        chip_source_code = 2131296391;
        chip_twitter = 2131296392;
        chip_website_daltelin = 2131296393;
        // Values assigned in this block are not copied into callers. A new number here takes
        // effect for every reader without recompiling them, unlike the initialized constants
        // above.
        drawer_layout = 2131296432;
        empty_state = 2131296438;
        expandable_item_root = 2131296445;
        fab_scroll_to_top = 2131296447;
        image_capsule = 2131296481;
        image_core = 2131296482;
        image_expand = 2131296484;
        image_icon = 2131296485;
        image_location_pin = 2131296486;
        image_logo = 2131296487;
        image_mission_patch = 2131296488;
        image_planet = 2131296490;
        item_expandable_part = 2131296494;
        launches_chart = 2131296501;
        // The seven year buttons get consecutive values, so 2131296587 minus 2131296581 is 6, the
        // same as 2020 minus 2014.
        radio_button_2014 = 2131296581;
        radio_button_2015 = 2131296582;
        radio_button_2016 = 2131296583;
        radio_button_2017 = 2131296584;
        radio_button_2018 = 2131296585;
        radio_button_2019 = 2131296586;
        radio_button_2020 = 2131296587;
        radio_button_block_asc = 2131296588;
        radio_button_block_desc = 2131296589;
        radio_button_flight_number_newest = 2131296590;
        radio_button_flight_number_oldest = 2131296591;
        radio_button_serial_newest = 2131296592;
        radio_button_serial_oldest = 2131296593;
        radio_button_status_asc = 2131296594;
        radio_button_status_desc = 2131296595;
        radio_group_launches_year = 2131296596;
        radio_group_sorting = 2131296597;
        // recyclerView, recyclerView_libs and recycler_root_view take three consecutive values,
        // 2131296600 to 2131296602.
        recyclerView = 2131296600;
        recyclerView_libs = 2131296601;
        recycler_root_view = 2131296602;
        shared_container_end_view = 2131296640;
        swipeRefreshLayout = 2131296675;
        // From here to text_vehicles, the text_ fields are assigned in the same text order as
        // their declarations above. Their values rise from 2131296732, skipping numbers already
        // held by initialized text_ constants such as text_attribution_devs.
        text_address = 2131296732;
        text_attempted_launches = 2131296733;
        text_attribution = 2131296734;
        text_capsule_details = 2131296740;
        text_capsule_landings = 2131296741;
        text_capsule_launch = 2131296742;
        text_capsule_reused = 2131296743;
        text_capsule_serial = 2131296744;
        text_capsule_status = 2131296745;
        text_capsule_type = 2131296746;
        text_chart_marker_month = 2131296747;
        text_chart_marker_number = 2131296748;
        text_city = 2131296751;
        text_core_asds_attempts = 2131296752;
        text_core_asds_landings = 2131296753;
        text_core_block = 2131296754;
        text_core_desc = 2131296755;
        text_core_details = 2131296756;
        text_core_flight = 2131296757;
        text_core_name = 2131296758;
        text_core_reused = 2131296759;
        text_core_rtls_attempts = 2131296760;
        text_core_rtls_landings = 2131296761;
        text_core_status = 2131296762;
        text_core_water_landing = 2131296763;
        text_customers = 2131296764;
        text_details = 2131296765;
        text_employees = 2131296766;
        text_flight_number = 2131296768;
        text_label_capsules = 2131296772;
        text_label_cores = 2131296773;
        text_label_launches = 2131296774;
        text_land_success = 2131296775;
        text_launch_date = 2131296776;
        text_launch_pad_location_name = 2131296777;
        text_launch_pad_region = 2131296778;
        text_launch_pad_status = 2131296779;
        text_launch_site_name = 2131296780;
        text_launch_sites = 2131296781;
        text_launches_chart_title = 2131296782;
        text_lib_desc = 2131296783;
        text_lib_license = 2131296784;
        text_lib_name = 2131296785;
        text_manufacturer = 2131296786;
        text_mission_name = 2131296787;
        text_nationality = 2131296788;
        text_number_of_capsules = 2131296789;
        text_number_of_cores = 2131296790;
        text_number_of_launches = 2131296791;
        text_orbit = 2131296792;
        text_payload_id = 2131296793;
        text_payload_mass_kg = 2131296794;
        text_payload_type = 2131296795;
        text_reused = 2131296797;
        text_state = 2131296799;
        text_successful_launches = 2131296800;
        text_summary = 2131296801;
        text_test_sites = 2131296802;
        text_title = 2131296803;
        text_valuation = 2131296810;
        text_vehicles = 2131296811;
        // toolbar is assigned last, and after this line every blank final in the class holds its
        // value for as long as the class is loaded.
        toolbar = 2131296823;
    }

}
