/*
 * Maps names to integer Android string resource IDs, so code passes a field such as
 * R$string.app_name to Context.getString or a view setter instead of a literal number. Every field
 * is a static final int, so javac inlines its value into each class that reads it, and changing a
 * value here without recompiling those classes leaves them holding the old ID. The text itself
 * lives in the resource table packaged with the app. An ID that does not match an entry there
 * makes the lookup fail at runtime with Resources.NotFoundException or return another resource.
 */
package de.lanvolin.chaosflix;

public final class R$string {
    /**
     * The 27 fields with the abc_ prefix run from 2131820544 to 2131820570 with no gaps and are
     * the lowest IDs in this class; the highest, watchlist_preferences_key, is 2131823473, and
     * values ascend in the listed order.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    public static final int about = 2131820571;

    /**
     * Neighbouring names need not have neighbouring IDs: about_beta is 2131820572 and
     * about_chaosflix is 2131820574, so never derive one ID by adding an offset to another; refer
     * to each field by name.
     */
    public static final int about_beta = 2131820572;

    public static final int about_chaosflix = 2131820574;

    public static final int about_description = 2131820576;

    public static final int about_github = 2131820578;

    /**
     * This sits five above about_github (2131820578 to 2131820583), another gap that rules out
     * index arithmetic over these fields.
     */
    public static final int about_playstore = 2131820583;

    public static final int about_title = 2131820584;

    public static final int about_twitter = 2131820585;

    public static final int about_voctocat = 2131820586;

    public static final int add_to_watchlist = 2131820591;

    /**
     * Only a lookup key: the text comes from the packaged resources at runtime, so the int itself
     * never yields it; resolve it with getString.
     */
    public static final int api_media_ccc_url = 2131820592;

    public static final int app_name = 2131820593;

    public static final int bookmark = 2131820595;

    public static final int bookmarks = 2131820596;

    public static final int chaosflix_licence = 2131820644;

    public static final int clean_cache = 2131820649;

    public static final int conferences = 2131820669;

    public static final int continue_watching = 2131820671;

    /**
     * IDs jump by 240 here, from continue_watching at 2131820671 to delete at 2131820911; each
     * number holds only for one build of the resource table, so storing it outside the process,
     * for example in preferences, can point at a different string after an update.
     */
    public static final int delete = 2131820911;

    public static final int delete_item = 2131820912;

    public static final int delete_local_file = 2131820913;

    public static final int dismiss_error = 2131820914;

    public static final int download = 2131820915;

    public static final int download_folder = 2131820916;

    public static final int downloads = 2131820917;

    public static final int drawer_close = 2131820918;

    public static final int drawer_open = 2131820919;

    public static final int error = 2131820920;

    public static final int error_event_not_found = 2131820921;

    public static final int error_fragment_message = 2131820922;

    public static final int event_details_image_thumbnail_description = 2131820924;

    /**
     * The 32 fields with the exo_ prefix run from 2131820925 to 2131820956 without gaps, directly
     * after event_details_image_thumbnail_description at 2131820924.
     */
    public static final int exo_controls_fastforward_description = 2131820925;

    public static final int exo_controls_fullscreen_description = 2131820926;

    public static final int exo_controls_next_description = 2131820927;

    public static final int exo_controls_pause_description = 2131820928;

    public static final int exo_controls_play_description = 2131820929;

    public static final int exo_controls_previous_description = 2131820930;

    public static final int exo_controls_repeat_all_description = 2131820931;

    public static final int exo_controls_repeat_off_description = 2131820932;

    public static final int exo_controls_repeat_one_description = 2131820933;

    public static final int exo_controls_rewind_description = 2131820934;

    public static final int exo_controls_shuffle_description = 2131820935;

    public static final int exo_controls_stop_description = 2131820936;

    public static final int exo_download_completed = 2131820937;

    public static final int exo_download_description = 2131820938;

    public static final int exo_download_downloading = 2131820939;

    public static final int exo_download_failed = 2131820940;

    public static final int exo_download_notification_channel_name = 2131820941;

    public static final int exo_download_removing = 2131820942;

    public static final int exo_item_list = 2131820943;

    public static final int exo_track_bitrate = 2131820944;

    public static final int exo_track_mono = 2131820945;

    public static final int exo_track_resolution = 2131820946;

    public static final int exo_track_selection_auto = 2131820947;

    public static final int exo_track_selection_none = 2131820948;

    public static final int exo_track_selection_title_audio = 2131820949;

    public static final int exo_track_selection_title_text = 2131820950;

    public static final int exo_track_selection_title_video = 2131820951;

    public static final int exo_track_stereo = 2131820952;

    public static final int exo_track_surround = 2131820953;

    public static final int exo_track_surround_5_point_1 = 2131820954;

    public static final int exo_track_surround_7_point_1 = 2131820955;

    public static final int exo_track_unknown = 2131820956;

    public static final int export_favorites = 2131820958;

    public static final int import_activity_label = 2131820966;

    public static final int import_favorites = 2131820967;

    /**
     * import_favorites at 2131820967 is followed by this ID at 2131823351, a jump of 2384 and the
     * widest gap in the class.
     */
    public static final int list_of_events = 2131823351;

    public static final int livestreams = 2131823352;

    public static final int no_livestreams = 2131823409;

    public static final int no_recording_found_for = 2131823410;

    public static final int ok = 2131823411;

    public static final int oops = 2131823412;

    public static final int pause = 2131823418;

    public static final int play = 2131823419;

    public static final int play_button = 2131823420;

    /**
     * Each field is a plain int, so passing one of these where another resource type or a
     * non-resource int is expected still compiles; the mistake only shows as a failed or wrong
     * lookup at runtime.
     */
    public static final int pref_autoselect_recording = 2131823421;

    public static final int pref_autoselect_stream = 2131823422;

    public static final int pref_external_player = 2131823423;

    public static final int pref_mobile_downloads = 2131823424;

    /**
     * Shares its name with R$xml.preferences but holds 2131823425 rather than 2132082688; mixing
     * the two up compiles but makes the lookup resolve a resource of the wrong type.
     */
    public static final int preferences = 2131823425;

    public static final int privacy_policy = 2131823426;

    public static final int random_talks = 2131823427;

    public static final int random_talks_on_this_track = 2131823428;

    public static final int recommendations = 2131823429;

    public static final int recording_url = 2131823430;

    public static final int recordings = 2131823431;

    public static final int related_events = 2131823432;

    public static final int related_movies = 2131823433;

    public static final int related_talks = 2131823434;

    public static final int reload = 2131823435;

    public static final int remove_bookmark = 2131823436;

    public static final int remove_from_watchlist = 2131823437;

    public static final int resume = 2131823438;

    public static final int resume_question = 2131823439;

    public static final int return_to_homescreen = 2131823440;

    public static final int search_events = 2131823441;

    public static final int search_menu_title = 2131823442;

    public static final int search_talks = 2131823443;

    public static final int search_title = 2131823444;

    public static final int select_all = 2131823445;

    public static final int select_stream = 2131823446;

    public static final int setting_choose_stream = 2131823448;

    public static final int setting_metered_networks = 2131823449;

    public static final int settings_choose_recording = 2131823450;

    public static final int share_description = 2131823451;

    public static final int showLibs = 2131823452;

    public static final int start_again = 2131823453;

    public static final int status_bar_notification_info_overflow = 2131823454;

    public static final int stop = 2131823455;

    public static final int streaming_media_ccc_url = 2131823456;

    public static final int streaming_prefix = 2131823457;

    public static final int streaming_url = 2131823458;

    public static final int streams = 2131823459;

    public static final int thumbnail = 2131823461;

    public static final int titleimage = 2131823462;

    /**
     * The three video_error_ fields take consecutive IDs 2131823467 to 2131823469, after
     * titleimage at 2131823462.
     */
    public static final int video_error_media_load_timeout = 2131823467;

    public static final int video_error_server_inaccessible = 2131823468;

    public static final int video_error_unknown_error = 2131823469;

    public static final int watchlist = 2131823470;

    public static final int watchlist_dialog_needed = 2131823471;

    public static final int watchlist_message = 2131823472;

    /**
     * Highest ID in this class; a constant placed after it must still match its entry in the
     * packaged resource table rather than simply take the next number.
     */
    public static final int watchlist_preferences_key = 2131823473;

    /**
     * Empty and private, so the class is never instantiated; together with final on the class, it
     * serves only as a holder for the static IDs above.
     */
    private R$string() {
    }
}
