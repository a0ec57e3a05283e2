/*
 * Collects backend request targets as string constants. Most are relative paths that start with a
 * slash and carry no host, some with query strings already attached; six are complete https URLs
 * on other hosts. Several hold String.format placeholders, %s for text and %d for integral values.
 * The Prefix constants, and those ending in '=' or '?', expect a value appended directly. All are
 * compile-time constants, so edited values reach callers only when those are recompiled.
 */
package com.fenvario.wooppayapplication.common;

public class ApiPaths {

    public static final String feedback = "/spp/feedback";
    public static final String authMobile = "/auth/mobile";
    /**
     * The token is inserted as given, since String.format does no URL encoding; a token containing
     * characters such as & or + must be encoded first.
     */
    public static final String firebaseTokenFormat = "/firebase?token=%s";
    public static final String cardApprove = "/card/approve";
    public static final String cardNativeAttach = "/card/native-attach";
    public static final String nominateSubject = "/user/nominate-subject";
    public static final String summary = "/summary";
    public static final String payFromWallet = "/payment/pay-from-wallet";
    public static final String qrServiceNameUrl = "https://api.qr-payments.example/v4/payment/get-service-name?qr_code=";
    public static final String clientInfoByIinPrefix = "/profile/get-client-info-by-iin/";
    /**
     * These identity and verification addresses share one host that the relative paths do not use,
     * so they are complete without a base.
     */
    public static final String identityVerifyUrl = "https://id.wallet.example/api/v1/identity/verify";
    public static final String identityOtpUrl = "https://id.wallet.example/api/v1/identity/otp";
    public static final String verifyResidentUrl = "https://id.wallet.example/api/v1/verify/resident";
    public static final String verifyForeignerUrl = "https://id.wallet.example/api/v1/verify/foreigner";
    public static final String phoneUuidCheckUrl = "https://id.wallet.example/api/v1/check/phone-uuid";
    /**
     * Like the other Prefix constants it ends in a slash, so an id or segment is concatenated
     * straight after it.
     */
    public static final String commissionPrefix = "/service/commission/";
    //Balance
    public static final String balance = "/balance";
    public static final String serviceLastModified = "/service/last-modified";

    public static final String securityArchive = "/security/archive";
    // Registration
    public static final String activateAccount = "/registration/activate-account";
    public static final String resendSms = "/registration/resend-sms";
    public static final String createAccount = "/registration/create-account";

    public static final String checkCode = "/restore-password/check-code";
    public static final String restorePasswordConfirm = "/restore-password/confirm";
    public static final String setPassword = "/registration/set-password";

    public static final String firebaseRegisterUser = "/firebase/register-user";

    // Favorite
    public static final String favoritePrefix = "/favorite/";
    /**
     * The query string is already present, so extra parameters must be added with & rather than ?.
     */
    public static final String favoriteAll = "/favorite?expand=service.promo,service.categories&sort=-update_time";
    public static final String favorite = "/favorite";
    /**
     * %d needs an integral argument such as int or Long; passing a String makes String.format
     * throw IllegalFormatConversionException.
     */
    public static final String favoriteByIdFormat = "/favorite?id=%d&expand=service.promo";
    public static final String favoriteSearch = "/favorite/search?service_name=address_transfer&expand=service&sort=-update_time";

    public static final String createOperation = "/payment/native/create-operation";
    public static final String servicePrefix = "/service/";
    public static final String serviceStatusFormat = "/service/%d?status=3&expand=categories,instruction,promo";
    /**
     * Two placeholders are filled in order, the %d id first and then the %s key: id 42 and key ab
     * give /invoice?id=42&key=ab.
     */
    public static final String invoiceFormat = "/invoice?id=%d&key=%s";
    public static final String history = "/history";
    /**
     * Ends with ?, so appended parameters start without a separator; history, historyQuery and
     * historyPrefix differ only in the character that follows the word.
     */
    public static final String historyQuery = "/history?";
    public static final String historyPrefix = "/history/";
    public static final String historyFieldsFormat = "/history/%d?fields=title,service";
    public static final String receiptPrefix = "/history/receipt/";
    public static final String receiptPdfPrefix = "/v1/history/receipt/pdf/";
    public static final String historySourcePrefix = "/history/source/";
    public static final String historyTransactionOperations = "/history/transaction/get-operations-data";
    public static final String operatorByPhone = "/operator?phone=";
    public static final String invoicePayFromWallet = "/invoice/pay-from-wallet";
    public static final String paymentCheck = "/payment/check";
    public static final String paymentDebt = "/payment/debt";
    public static final String paymentDebtNew = "/payment/debt?new=1";

    public static final String cardByReferencePrefix = "/card/by-reference/";

    // Payment
    public static final String transferFromCard = "/payment/native/transfer-from-card";
    public static final String transferToCard = "/payment/native/transfer-to-card";
    public static final String transferToCardContinue = "/payment/native/transfer-to-card-continue";

    // Categories
    public static final String serviceCategories = "/service-category?expand=children.children.children&page=1&per-page=999";
    /**
     * parent_id takes two %d values joined by a comma, so String.format needs two integral
     * arguments; given only one, it throws MissingFormatArgumentException.
     */
    public static final String serviceCategoriesByParent = "/service-category?expand=children.children.children&page=1&per-page=999&parent_id=%d,%d";
    /**
     * %s lands unencoded inside a query value, so a category name with spaces or non-ASCII letters
     * must be encoded before formatting.
     */
    public static final String serviceSearchByCategory = "/service/search?category_name=%s&expand=instruction,subject,categories,children,promo";
    public static final String serviceSearch = "/service/search?expand=instruction,promo,subject,categories,children";


    // Services
    public static final String serviceByCategoryId = "/service?expand=instruction,promo&category_id=";
    public static final String serviceByCategoryName = "/service?expand=instruction,promo&category_name=";
    public static final String serviceTop = "/service-top?sort=priority&platform=mobile";

    // News
    public static final String news = "/news?expand=service&content_type=";

    // Quiz
    public static final String quiz = "/quiz";
    public static final String quizAnswer = "/quiz/answer";

    // Coin
    public static final String coin = "/coin";
    public static final String coinContactDetails = "/coin/contact-details";
    public static final String coinOperationFormat = "/coin?operation_id=%s";

    //Card
    public static final String prepaidCard = "/card/get-prepaid-card";

    //Users
    public static final String userInfo = "/user/info";
    public static final String cardPrefix = "/card/";
    public static final String quizResults = "/quiz/results";
    public static final String newsPersonal = "/news/personal";
    /**
     * Holds a %s placeholder although its name lacks Format; the replacement variant adds
     * is_replacement=1 after the same id.
     */
    public static final String completeCardOperation = "/card/complete-card-operation?operation_id=%s";
    public static final String completeCardOperationReplacement = "/card/complete-card-operation?operation_id=%s&is_replacement=1";
    public static final String cardNotApproved = "/card?approve=0";

    //coupon
    public static final String couponPromoService = "/coupon/get-promo-service";
}
