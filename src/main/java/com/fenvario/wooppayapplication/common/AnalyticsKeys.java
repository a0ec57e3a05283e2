/*
 * Gathers string literals so that each is spelled in one place: lowercase snake_case identifiers,
 * Russian-language phrases, two English error messages and one int. Every member is a public
 * static final compile-time constant, so the compiler copies the value into each class that reads
 * it. After a value changes, those classes need recompiling or they keep the old text. Several
 * pairs of constants hold equal strings under different names. Code that compares values cannot
 * tell which name was used, and changing one of a pair leaves the other as it was.
 */
package com.fenvario.wooppayapplication.common;

/**
 * Final and without instance fields, it serves only as a namespace, read as AnalyticsKeys.name
 * from other classes.
 */
public final class AnalyticsKeys {
    /**
     * The only int here; every other member is a String, so this one cannot stand in where a
     * String key is expected without conversion.
     */
    public static final int zero = 0;
    /**
     * Values are compared by exact text, and String.equals is case-sensitive, so open and Open
     * would be different keys.
     */
    public static final String open = "open";
    public static final String search = "search";
    public static final String click = "click";
    public static final String downloadType = "download_type";
    public static final String main = "main";
    public static final String galery = "galery";
    public static final String gaming = "gaming";
    public static final String profile = "profile";
    public static final String error = "error";
    public static final String title = "title";
    public static final String destination = "destination";
    public static final String errorType = "error_type";
    public static final String from = "from";
    public static final String counter = "counter";
    public static final String push = "push";
    public static final String stories = "stories";
    public static final String auto = "auto";
    public static final String photo = "photo";
    public static final String link = "link";
    public static final String video = "video";
    /**
     * Named returnKey because return is a reserved word and cannot be a Java identifier; the value
     * itself is just return.
     */
    public static final String returnKey = "return";
    public static final String action = "action";
    public static final String hasDestination = "has_destination";
    public static final String type = "type";
    public static final String direction = "direction";
    public static final String value = "value";
    public static final String search_query = "seach_query";
    public static final String card = "card";
    /**
     * The first of the Russian phrase constants: these hold whole readable phrases rather than
     * identifiers, so rewording one changes the very string that any matching code compares
     * against.
     */
    public static final String unknownReason = "Не известная причина";
    public static final String tooManyRequests = "превышено количество запросов";
    public static final String unknownIdentError = "внутренняя ошибка при идентификации";
    /**
     * The names and values here do not line up one to one; counted holds vote_counted, so
     * searching by the value text will not find the name.
     */
    public static final String quizLoaded = "quiz_loaded";
    public static final String counted = "vote_counted";
    public static final String quizId = "quiz_id";
    public static final String notSpecified = "Не указано";
    public static final String arrowBack = "arrow_back";
    public static final String arrowIcon = "Стрелочка";
    public static final String toMain = "На главную";
    public static final String identReopen = "ident_reopen";
    public static final String toService = "to_service";
    public static final String mainBanner = "main_banner";
    public static final String push_title = "push_title";
    public static final String mainQrUse = "main_qr_use";
    public static final String mainFavouriteGo = "main_favourite_go";
    public static final String transferFinishSurvey = "transfer_finish_survey";
    public static final String mainStoryClick = "main_story_click";
    public static final String mainStoryGo = "main_story_go";
    public static final String walletReplenishment = "wallet_replenishment";
    public static final String mainPaymentGo = "main_payment_go";
    public static final String payment = "payment";
    public static final String detail = "detail";
    /**
     * Holds the same text as error, so the two names are interchangeable wherever only the string
     * matters.
     */
    public static final String error_label = "error";
    public static final String skip = "skip";
    /**
     * Same text as skip; editing either one alone makes them diverge.
     */
    public static final String skipAlt = "skip";
    public static final String storiesUse = "stories_use";
    public static final String serviceOpen = "service_open";
    public static final String serviceName = "service_name";
    public static final String name = "name";
    /**
     * skipButton is a Russian phrase, while skip and skipAlt hold the lowercase identifier form.
     */
    public static final String skipButton = "Пропустить";
    public static final String kaz = "kaz";
    public static final String rus = "rus";
    public static final String manualInput = "manual_input";

    /**
     * Repeats serviceName's value under a snake_case name; both give the same string.
     */
    public static final String service_name = "service_name";

    public static final String downloadHomePage = "home_page";

    public static final String personalDataEnter = "personal_data_enter";
    public static final String personalDataOpen = "personal_data_open";
    public static final String reason= "reason";
    public static final String status= "status";
    public static final String  unknownError = "Неизвестная ошибка";
    /**
     * Each of the three suffixed variants appends a parenthesised callback name to the
     * unknownError phrase, so the three stay distinct from one another and from the plain form.
     */
    public static final String  unknownErrorOnSuccess = "Неизвестная ошибка (onSuccess)";
    public static final String  unknownErrorOnError = "Неизвестная ошибка (onError)";
    public static final String  unknownErrorOnFailure = "Неизвестная ошибка (onFailure)";
    /**
     * English, unlike the Russian phrases around it; the two Empty frame messages share that
     * opening and differ only in the sentence after it.
     */
    public static final String  emptyFrameSsl = "Empty frame. Error with SSL certificate";
    public static final String  emptyFrameConnection = "Empty frame. Error with connection while process the operation";
    public static final String  success = "success";
    public static final String grade = "grade";
    public static final String quizVoted = "quiz_voted";
    /**
     * Name and value differ: quizResultsLoaded holds results_loaded, with no quiz prefix.
     */
    public static final String quizResultsLoaded = "results_loaded";

    public static final String profileDelete = "profile_delete";
    public static final String adressOpen = "adress_open";
    public static final String adressEnter = "adress_enter";
    public static final String personType = "person_type";
    public static final String timeOut = "time_out";
    public static final String identDocsOpen = "ident_docs_open";
    public static final String identDocsScan = "ident_docs_scan";
    public static final String identBiometricDocRequest = "ident_biometric_doc_request";
    /**
     * Starts a run of Russian labels that reaches to certificate; passportForeignerDoc's text
     * appears again later as passportForeigner.
     */
    public static final String other = "Другое";
    public static final String residentKz = "Резидент";
    public static final String residentForeign = "Нерезидент";
    public static final String passportKz = "Паспорт РК";
    public static final String passportCitizen = "Паспорт гражданина РК";
    public static final String passportForeignerDoc = "Паспорт иностранного гражданина";
    public static final String residencePermit = "Вид на жительство";
    public static final String certificate = "Удостоверение личности";
    public static final String docBackPhoto = "doc_back_photo";
    public static final String docPhoto = "doc_photo";
    public static final String docFacePhoto = "doc_face_photo";
    public static final String numberNotFoundBmg = "номер не найден в БМГ";
    /**
     * The leading number and period belong to the value, and identAlreadyPassed uses the same
     * numbered form, so code matching these must include the prefix.
     */
    public static final String rejectedSp = "2. Отклонено СП";
    public static final String bk  = "bk";
    public static final String iin = "ИИН";
    public static final String documentNumber = "Номер документа";
    public static final String serviceSuggest = "service_suggest";

    public static final String photoOpen = "photo_open";

    public static final String mistakeCode = "mistake_code";

    public static final String mistakeType = "mistake_type";
    public static final String mistake = "mistake";
    public static final String skippedRu = "Пропустил";
    /**
     * Lowercase counterpart of the Russian skippedRu phrase; the two are separate strings that
     * never compare equal.
     */
    public static final String skipped = "skipped";
    public static final String toss = "toss";
    /**
     * Same value as toService.
     */
    public static final String toService_alt = "to_service";

    public static final String photoAndVideo = "photo_and_video";
    /**
     * Same value as photo.
     */
    public static final String photo_key = "photo";
    public static final String photography = "Фотография";
    /**
     * gallery holds a Russian phrase, unlike galery near the top, so these two similar names give
     * unrelated strings.
     */
    public static final String gallery = "Галерея";

    public static final String identPhotoOpen = "ident_photo_open";
    public static final String identPhotoClick = "ident_photo_click";
    public static final String videoOpen = "video_open";

    public static final String identification = "identification";
    public static final String alertMainTransfer = "alert_main_transfer";
    public static final String category = "category";
    /**
     * The _mark_3 suffix is part of these values and recurs in several constants below whose names
     * end in Mark3.
     */
    public static final String skip_mark_3 = "skip_mark_3";
    public static final String drop_mark_3 = "drop_mark_3";

    // ident
    public static final String identOpen = "ident_open";
    /**
     * Constants under this heading mostly carry the ident_ prefix; leftRestore, code and leftIdent
     * sit among them without it.
     */
    public static final String leftRestore = "left_restore";
    public static final String identSmsOpen = "ident_sms_open";
    public static final String identSmsConfirm = "ident_sms_confirm";
    public static final String identResendSms = "ident_resend_sms";
    public static final String code = "code";
    public static final String leftIdent = "left_ident";
    public static final String identFinish = "ident_finish";

    /**
     * Named in snake_case, unlike identFinish just above, and its value differs from that one by
     * ending in _click.
     */
    public static final String ident_finish_click = "ident_finish_click";
    // Auth
    public static final String regPassOpen = "reg_pass_open";
    public static final String recoveryPassOpen = "recovery_pass_open";
    public static final String passForgetSmsOpen = "pass_forget_sms_open";
    public static final String passForgetSmsClose = "pass_forget_sms_close";
    public static final String citizenship = "Страна гражданства";

    public static final String smsEnterOpen = "sms_enter_open";
    public static final String smsEnterClose = "sms_enter_close";
    public static final String identAlreadyPassed = "1. Идентификация уже была пройдена";

    //Coin
    public static final String coinCohort = "coin_cohort";
    /**
     * Values here share the coin_ prefix up to coinTossed; receivedFeedback, matchesCriteria and
     * answer do not, and tossedKey below holds just tossed.
     */
    public static final String coinInfo = "coin_info";
    public static final String coinDialog = "coin_dialog";
    public static final String coinAppeared = "coin_appeared";
    public static final String coinTossed = "coin_tossed";
    public static final String receivedFeedback = "received_feedback";
    public static final String matchesCriteria = "matches_criteria";
    public static final String answer = "answer";

    public static final String openMark3 = "open_mark_3";
    /**
     * The value starts with a digit, which no Java identifier may, so the constant's name spells
     * that part out in letters.
     */
    public static final String oneXbetMark3 = "1xbet_mark_3";
    public static final String bannerMark3 = "banner_mark_3";

    //Alerts
    public static final String alertAdd = "alert_add";
    public static final String alertTransfer = "alert_transfer";
    public static final String alertWithdraw = "alert_withdraw";
    public static final String alertCard = "alert_card";
    public static final String alertLimit = "alert_limit";
    /**
     * Holds the same text as decision near the end of the class.
     */
    public static final String decisionKey = "decision";

    public static final String onboardBkOpen = "onboard_bk_open";
    public static final String onboardTransferOpen = "onboard_transfer_open";
    public static final String onboardGameOpen = "onboard_game_open";

    public static final String outOfInterest = "out_of_interest";
    public static final String noDocument = "no_document";
    public static final String jackpotOpenPage = "jackpot_open_page";
    public static final String jackpotInstagramClick = "jackpot_instagram_click";
    public static final String transferLeftSurvey = "transfer_left_survey";

    public static final String walletCreate = "wallet_create";

    /**
     * Same phrase as tooManyRequests, so comparing against either one matches the other.
     */
    public static final String tooManyRequestsOther = "превышено количество запросов";
    public static final String searchUse = "search_use";
    public static final String amount = "amount";
    public static final String check_quiz_results = "check_quiz_results";
    public static final String passedRestore = "passed_restore";
    public static final String notNow = "Не сейчас";
    public static final String storiesView = "stories_view";
    public static final String transfers = "transfers";
    public static final String notUsingService = "Не использую сервис";
    public static final String noReason = "no_reason";
    public static final String usingOtherService = "Пользуюсь другим сервисом";
    public static final String qualityNotSatisfactory = "Недоволен качеством услуг";
    public static final String dataSecurity = "data_security";

    public static final String tossedKey = "tossed";

    public static final String sendRequest = "Отправить заявку";
    public static final String id = "id";
    public static final String identDescrOpen = "ident_descr_open";
    public static final String egov = "Егов";
    public static final String parimatchMark3 = "parimatch_mark_3";
    public static final String result = "result";
    public static final String transfer = "transfer";
    public static final String crossIcon = "Крестик";
    public static final String identBiometricOpen = "ident_biometric_open";
    public static final String phone = "phone";
    public static final String unknown = "unknown";
    public static final String identClick = "ident_click";
    public static final String planToUse = "plan_to_use";
    public static final String identOnboarding = "ident_onboarding";
    public static final String failed = "failed";
    public static final String left = "left";
    public static final String description = "description";
    public static final String noReasonRu = "Без причины";
    public static final String paymentFrequency = "payment_frequency";
    public static final String fields = "fields";
    public static final String catalog = "catalog";
    public static final String to = "to";
    public static final String service = "service";
    public static final String unsuccess = "unsuccess";
    public static final String identLanguage = "ident_language";
    public static final String language = "language";
    public static final String under16 = "Нет 16 лет";
    public static final String awaiting = "awaiting";
    public static final String documentType = "document_type";
    public static final String button = "button";
    /**
     * Same text as passportForeignerDoc.
     */
    public static final String passportForeigner = "Паспорт иностранного гражданина";
    /**
     * Same value as decisionKey.
     */
    public static final String decision = "decision";
    public static final String biometrics = "Биометрика";
    public static final String minorageForm = "minorage_form";
    /**
     * Ends the class; every constant above is a plain literal, none built from another.
     */
    public static final String replenishmentType = "replenishment_type";
}
