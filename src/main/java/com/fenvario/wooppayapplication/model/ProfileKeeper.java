/*
 * Holds app-wide session state in one injected object: the signed-in account and balance, cached
 * catalog and service data, stories and cashback lists, push and deep-link navigation targets, and
 * UI flags. Screens share it by reading and writing fields through plain getters and setters, with
 * no synchronization, so a value set in one place is what every other holder of the instance sees
 * next. Three reset methods clear different subsets: deleteUserData drops user data and push
 * targets, clearDataBeforeCloseApp resets two flags, and clearPushData is called only from
 * deleteUserData. getUserHistory is the one getter that never returns null.
 */
package com.fenvario.wooppayapplication.model;

import com.fenvario.wooppayapplication.model.category.CategoryChangeHistory;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.model.service.SubServiceResponse;
import com.fenvario.wooppayapplication.module.wallet.personal_news.PersonalNewsService;

import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * An injector that honors this javax.inject scope hands out a single instance, so all injected
 * users share these fields.
 */
@Singleton
public class ProfileKeeper {
    /**
     * transient keeps account, newPin, summary and balance out of Java serialization and out of
     * Gson output under Gson's default settings, while the other fields are included.
     */
    private transient Account account;
    private transient String newPin;
    private PaymentHistory paymentHistory;
    private Favorite favorite;
    private transient Summary summary;
    private PersonalNewsService.PersonalNewsData personalNews;
    private String firebaseToken;
    private transient Balance balance;
    private Service service;
    private Service transferService;
    private ServiceResponse serviceResponse;
    private SubServiceResponse subService;
    private QrService qrService;
    private Map<String, String> paymentStatuses;
    private UserHistory userHistory;
    private List<Stories> storiesList;
    /**
     * Stays false until setTopServicesInDB(true) is called, and no reset method here clears it.
     */
    private boolean isTopServicesInDB; //список всех топ услуг уже сохранен в базе
    private List<Cashback> newsCashbackList; //список новостей с акциями
    private CategoryResponse category; // категории
    private SubCategory selectedCategory;
    private List<SubCategory> subCategories;
    private Stories selectedStories; // выбранная новость для отображения
    private Push push; //пуш сообщение при всплывающем окне в приложении
    /**
     * Starts true and is set back to true by both clearPushData and clearDataBeforeCloseApp, so
     * only outside callers ever set it to false.
     */
    private boolean isSendFirebaseRegisterUser = true;
    /**
     * deleteUserData and clearDataBeforeCloseApp both reset it to false.
     */
    private boolean isArchivingProfile;
    /**
     * Starts as an empty string rather than null, and no reset method in this class touches it.
     */
    private String reasonArchiveProfile = ""; //причина удаления профиля.
    private boolean shouldAskForPermission = true; //спрашиваем нужны ли разрешения для нотификации
    private boolean isMainPromoWasShown; //показано ли промо на домашней странице

    private String serviceNameFromPush; //имя услуги из пуша для перехода при нажатии на пуш
    private String newsFromPush; //номер новости из пуша
    private String categoryFromPush; //номер категории из пуша
    private String subcategoryFromPush; //номер подкатегории из пуша
    private String titleNotification; //заготовки заголовка всплывающей нотификации
    private String bodyNotification;//заготовки текста всплывающей нотификации
    private String titleUnknownPush;//заготовки заголовка для неизвестного пуша
    /**
     * Boxed Long, so null can mean there is no receipt target; clearPushData sets it back to null.
     */
    private Long receiptIdFromPush;//номер чека из пуша для перехода при нажатии на пуш
    private String targetIdentificationNotification; //заготовка, куда переходить после окна идентификации
    /**
     * Starts true; no reset method in this class changes it, so its value survives deleteUserData.
     */
    private boolean IdentificationInfoShow = true; //флаг, на управление показа информации после идентификации
    private String linkFromPush;//URL из пуша
    private String serviceNameFromLink;//имя услуги из линка для перехода при нажатии на диплинк
    private String categoryFromLink;//категория из линка
    private String idStoryFromLink;// id новости из линка
    /**
     * Starts true, and no reset method touches it.
     */
    private boolean isShowPopup = true;// isShowPopup - включён показ/выключен
    private PushInvoiceData pushInvoiceData; // данные пуш сообщения
    private List<CategoryChangeHistory> categoryChangeHistories; // история изменений категорий
    private StoryPush storyPush;
    private ServiceUseAnalyticsEvent serviceUseAnalyticsEvent; // событие аналитики

    /**
     * Nulls the pending push and the push-derived navigation targets, then sets the registration
     * flag back to true. serviceNameFromPush, categoryFromLink, idStoryFromLink and the
     * notification title and body templates keep their values.
     */
    private void clearPushData() {
        setTitleUnknownPush(null);
        setReceiptIdFromPush(null);
        setLinkFromPush(null);
        setNewsFromPush(null);
        setCategoryFromPush(null);
        setSubcategoryFromPush(null);
        setServiceNameFromLink(null);
        setTargetIdentificationNotification(null);
        setPushInvoiceData(null);

        // Matches the field's initial value, so after this call the flag reads as it does on a
        // fresh instance.
        setSendFirebaseRegisterUser (true);
        setPush (null);
    }

    /**
     * Resets only the registration flag to true and the archiving flag to false; account, balance
     * and all cached data stay as they are.
     */
    public void clearDataBeforeCloseApp() {
        setSendFirebaseRegisterUser (true);
        setArchivingProfile (false);
    }

    /**
     * Each step only writes fields, so their order has no effect. Favorite, payment history, the
     * Firebase token, catalog caches, stories and most UI flags survive the call.
     */
    public void deleteUserData() {
        setAccount(null);
        setBalance(null);
        setPersonalNews(null);
        // The next getUserHistory call replaces this null with a new UserHistory instead of
        // returning null.
        setUserHistory(null);
        clearPushData();
        setArchivingProfile (false);
    }

    /**
     * Returns null after deleteUserData until setAccount is called again.
     */
    public Account getAccount() {
        return account;
    }

    public Balance getBalance() {
        return balance;
    }

    public String getBodyNotification() {
        return bodyNotification;
    }

    public CategoryResponse getCategory() {
        return category;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change what every other
     * reader of this object sees.
     */
    public List<CategoryChangeHistory> getCategoryChangeHistories() {
        return categoryChangeHistories;
    }

    public String getCategoryFromLink() {
        return categoryFromLink;
    }

    public String getCategoryFromPush() {
        return categoryFromPush;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getIdStoryFromLink() {
        return idStoryFromLink;
    }

    public String getLinkFromPush() {
        return linkFromPush;
    }

    public String getNewPin() {
        return newPin;
    }

    /**
     * Same shared reference, not a copy.
     */
    public List<Cashback> getNewsCashbackList() {
        return newsCashbackList;
    }

    public String getNewsFromPush() {
        return newsFromPush;
    }

    public PaymentHistory getPaymentHistory() {
        return paymentHistory;
    }

    /**
     * Same shared map reference, not a copy.
     */
    public Map<String, String> getPaymentStatuses() {
        return paymentStatuses;
    }

    public PersonalNewsService.PersonalNewsData getPersonalNews() {
        return personalNews;
    }

    public Push getPush() {
        return push;
    }

    public PushInvoiceData getPushInvoiceData() {
        return pushInvoiceData;
    }

    public QrService getQrService() {
        return qrService;
    }

    public String getReasonArchiveProfile() {
        return reasonArchiveProfile;
    }

    public Long getReceiptIdFromPush() {
        return receiptIdFromPush;
    }

    public SubCategory getSelectedCategory() { return selectedCategory; }

    public Stories getSelectedStories () {
        return selectedStories;
    }

    public Service getService() {
        return service;
    }

    public String getServiceNameFromLink() { return serviceNameFromLink; }

    public String getServiceNameFromPush() {
        return serviceNameFromPush;
    }

    public ServiceResponse getServiceResponse() { return serviceResponse; }

    public ServiceUseAnalyticsEvent getServiceUseAnalyticsEvent() {
        return serviceUseAnalyticsEvent;
    }

    /**
     * Same shared list reference, not a copy.
     */
    public List<Stories> getStoriesList() {
        return storiesList;
    }

    public StoryPush getStoryPush() {
        return storyPush;
    }

    /**
     * Same shared list reference, not a copy.
     */
    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public SubServiceResponse getSubService() {
        return subService;
    }

    public String getSubcategoryFromPush() {
        return subcategoryFromPush;
    }

    public Summary getSummary() { return summary; }

    public String getTargetIdentificationNotification() {
        return targetIdentificationNotification;
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public String getTitleUnknownPush() {
        return titleUnknownPush;
    }

    public Service getTransferService() { return transferService; }

    /**
     * Creates the history lazily on first access, or after it was set to null, so callers never
     * receive null; the created instance is kept and returned on later calls.
     */
    public UserHistory getUserHistory() {
        if (userHistory == null) {
            userHistory = new UserHistory();
        }
        return userHistory;
    }

    public boolean isArchivingProfile() { return isArchivingProfile; }

    /**
     * Reads the capitalized field IdentificationInfoShow, which starts true.
     */
    public boolean isIdentificationInfoShow() {
        return IdentificationInfoShow;
    }

    public boolean isMainPromoWasShown () {
        return isMainPromoWasShown;
    }

    public boolean isSendFirebaseRegisterUser() {
        return isSendFirebaseRegisterUser;
    }

    public boolean isShouldAskForPermission() {
        return shouldAskForPermission;
    }

    public boolean isShowPopup() {
        return isShowPopup;
    }

    public boolean isTopServicesInDB() {
        return isTopServicesInDB;
    }

    /**
     * deleteUserData passes null here.
     */
    public void setAccount(Account account) {
        this.account = account;
    }
    public void setArchivingProfile(boolean archivingProfile) { isArchivingProfile = archivingProfile; }

    /**
     * deleteUserData passes null here, and the field is transient.
     */
    public void setBalance(Balance balance) { this.balance = balance; }

    public void setBodyNotification(String bodyNotification) {
        this.bodyNotification = bodyNotification;
    }

    public void setCategory(CategoryResponse category) {
        this.category = category;
    }

    public void setCategoryChangeHistories(List<CategoryChangeHistory> categoryChangeHistories) {
        this.categoryChangeHistories = categoryChangeHistories;
    }

    public void setCategoryFromLink(String categoryFromLink) {
        this.categoryFromLink = categoryFromLink;
    }

    public void setCategoryFromPush(String categoryFromPush) {
        this.categoryFromPush = categoryFromPush;
    }

    public void setFavorite(Favorite favorite) {
        this.favorite = favorite;
    }

    /**
     * Neither deleteUserData nor clearPushData clears the token, so it outlives a user data reset.
     */
    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setIdStoryFromLink(String idStoryFromLink) {
        this.idStoryFromLink = idStoryFromLink;
    }

    /**
     * Writes the capitalized field IdentificationInfoShow; the parameter name differs from it only
     * in case.
     */
    public void setIdentificationInfoShow(boolean identificationInfoShow) {
        IdentificationInfoShow = identificationInfoShow;
    }

    public void setLinkFromPush(String linkFromPush) {
        this.linkFromPush = linkFromPush;
    }

    public void setMainPromoWasShown (boolean mainPromoWasShown) {
        isMainPromoWasShown = mainPromoWasShown;
    }
    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setNewsCashbackList(List<Cashback> newsCashbackList) {
        this.newsCashbackList = newsCashbackList;
    }

    public void setNewsFromPush(String newsFromPush) {
        this.newsFromPush = newsFromPush;
    }

    public void setPaymentHistory(PaymentHistory paymentHistory) {
        this.paymentHistory = paymentHistory;
    }

    public void setPaymentStatuses(Map<String, String> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
    }

    /**
     * deleteUserData passes null here.
     */
    public void setPersonalNews(PersonalNewsService.PersonalNewsData personalNews) {
        this.personalNews = personalNews;
    }

    public void setPush(Push push) {
        this.push = push;
    }

    /**
     * Passing null is how clearPushData clears the invoice data.
     */
    public void setPushInvoiceData(PushInvoiceData pushInvoiceData) {
        this.pushInvoiceData = pushInvoiceData;
        if (pushInvoiceData != null)
            new StringBuilder().append("setPushInvoiceData: ").append(pushInvoiceData.toString());
    }

    public void setQrService(QrService qrService) {
        this.qrService = qrService;
    }

    public void setReasonArchiveProfile(String reasonArchiveProfile) {
        this.reasonArchiveProfile = reasonArchiveProfile;
    }

    public void setReceiptIdFromPush(Long receiptIdFromPush) {
        this.receiptIdFromPush = receiptIdFromPush;
    }

    public void setSelectedCategory(SubCategory selectedCategory) { this.selectedCategory = selectedCategory; }

    public void setSelectedStories(Stories selectedStories) {
        this.selectedStories = selectedStories;
    }

    /**
     * Only callers outside this class set false; every reset path inside it sets true.
     */
    public void setSendFirebaseRegisterUser(boolean sendFirebaseRegisterUser) {
        isSendFirebaseRegisterUser = sendFirebaseRegisterUser;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setServiceNameFromLink(String serviceNameFromLink) { this.serviceNameFromLink = serviceNameFromLink; }

    public void setServiceNameFromPush(String serviceNameFromPush) {
        this.serviceNameFromPush = serviceNameFromPush;
    }

    /**
     * Fills serviceResponse, not the service field, even though the parameter is named service.
     */
    public void setServiceResponse(ServiceResponse service) { this.serviceResponse = service; }

    public void setServiceUseAnalyticsEvent(ServiceUseAnalyticsEvent serviceUseAnalyticsEvent) {
        this.serviceUseAnalyticsEvent = serviceUseAnalyticsEvent;
    }

    public void setShouldAskForPermission(boolean shouldAskForPermission) {
        this.shouldAskForPermission = shouldAskForPermission;
    }

    public void setShowPopup(boolean showPopup) {
        isShowPopup = showPopup;
    }

    public void setStoriesList(List<Stories> storiesList) {
        this.storiesList = storiesList;
    }

    public void setStoryPush(StoryPush storyPush) {
        this.storyPush = storyPush;
    }

    public void setSubCategories(List<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setSubService(SubServiceResponse subService) {
        this.subService = subService;
    }

    public void setSubcategoryFromPush(String subcategoryFromPush) {
        this.subcategoryFromPush = subcategoryFromPush;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setTargetIdentificationNotification(String targetIdentificationNotification) {
        this.targetIdentificationNotification = targetIdentificationNotification;
    }

    public void setTitleNotification(String titleNotification) {
        this.titleNotification = titleNotification;
    }

    public void setTitleUnknownPush(String titleUnknownPush) {
        this.titleUnknownPush = titleUnknownPush;
    }

    public void setTopServicesInDB(boolean topServicesInDB) {
        isTopServicesInDB = topServicesInDB;
    }

    public void setTransferService(Service transferService) {
        this.transferService = transferService;
    }

    /**
     * Null is allowed; getUserHistory then builds a new instance on its next call.
     */
    public void setUserHistory(UserHistory userHistory) {
        this.userHistory = userHistory;
    }

}
