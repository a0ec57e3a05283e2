package com.fenvario.wooppayapplication.common.fields_factory;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.chip.Chip;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.MaxPaymentAmountChecker;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.fields_factory.debt_info.DebtSpinnerFactory;
import com.fenvario.wooppayapplication.common.fields_factory.fields.ServiceFieldFactory;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.service.FastInput;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.Validation;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.util.ExpandableTextView;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.ScreenUtils;

import app.fields.callback.CheckRequestCallback;
import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.InfoFieldsCallback;
import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import app.fields.commission.CommissionAmountCallback;
import app.fields.commission.CommissionFieldsBinder;
import app.fields.commission.CommissionView;

import app.fields.state.ButtonState;

import javax.inject.Inject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Базовый класс для формирования экранов платежей.
 * Предоставляет методы для создания UI формы на основе полей сервиса/услуги, обработки ввода пользователя,
 * расчёта комиссии, взаимодействия с чеками, и управления кнопкой отправки.
 * <p>
 * Реализует {@link FieldsView} и {@link CommissionAmountCallback}.
 */
public abstract class ServiceFormBuilder implements FieldsView, CommissionAmountCallback {

    private final static String TAG = "BaseBuilder";
    private final ServiceDetailView detailView;
    private final Service service;
    private final CommissionView commissionPresenter;
    @Inject
    ProfileKeeper profileKeeper;
    private final MaxPaymentAmountChecker accountHelper;
    private final BaseActivity activity;
    private final FieldsState stateListener;
    private List<ServiceField> fields;
    private CommissionFieldsBinder fieldHelper;
    private volatile Map<String, View> components;

    private InfoFieldsCallback serviceView;
    protected boolean hasAutoDebt;
    private Button submitButton;
    private boolean hasError;

    public ServiceFormBuilder(
            BaseActivity baseActivity,
            ServiceDetailView detailView,
            Service service, CommissionView commissionPresenter, FieldsState stateListener
    ) {
        final FenvarioApp application = (FenvarioApp) baseActivity.getApplication();
        application.getAppComponent().injectFieldsFactoryView(this);

        this.activity = baseActivity;
        this.detailView = detailView;
        this.service = service;
        this.commissionPresenter = commissionPresenter;
        this.stateListener = stateListener;
        accountHelper = new MaxPaymentAmountChecker(baseActivity, profileKeeper.getAccount() != null ? profileKeeper.getAccount().getIdentified() : null);
    }

    /**
     * Проверяет, является ли поле полем суммы.
     *
     * @param field поле
     * @return true, если имя поля — amount
     */

    private boolean isAmountField(ServiceField field) {
        // Name match ignores case, so "Amount" also counts as the amount field.
        return "amount".equalsIgnoreCase(field.getName());
    }

    /**
     * Проверяет, наличие валидации по email или телефону
     *
     * @param validations список валидации
     * @return да или нет
     */

    private boolean hasEmailOrPhoneValidation(@Nullable List<Validation> validations) {
        if (validations == null || validations.isEmpty()) return false;
        for (Validation validation : validations) {
            // getType() and getParam() must be non-null for every validation, or this throws.
            if (validation.getType().equals("custom")
                    && validation.getParam().containsKey("method")
                    && validation.getParam().get("method") != null
                    && validation.getParam().get("method").toString().equalsIgnoreCase("email_or_phone")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Проверяет, заполнено ли поле быстрого ввода (fast input).
     */
    private static boolean isAmountEmpty(FastInput input) {
        return input.getAmount() == null;
    }

    /**
     * Сбрасывает ошибку с EditText при смене фокуса.
     */
    private static void clearError(View v, View v1, boolean hasFocus) {
        ((TextFieldComponent) v).setError(null);
    }

    /**
     * Устанавливает текст выбранной метки (chip) в EditText.
     */
    private static void applyChipText(View editText, Chip chip, View v) {
        EditText field = ((TextFieldComponent) editText).getTextInputEditText();
        field.setText(chip.getText());
    }

    /**
     * Обновляет состояние кнопки отправки.
     *
     * @param text введённый текст
     */

    private void updateButtonState(CharSequence text) {
        ButtonState state = ButtonState.ACTIVE;
        for (Map.Entry<String, View> entry : getFieldViews().entrySet()) {
            if (!(entry.getValue() instanceof TextFieldComponent)) continue;
            TextFieldComponent component = (TextFieldComponent) entry.getValue();
            // Fields tagged TRUE (required) must be non-empty, and a field named "amount" must
            // hold a positive value, for the button to become active.
            if (component.getTextInputEditText().getText() == null ||
                    (
                            TextUtils.isEmpty(component.getRawText())
                                    && Boolean.parseBoolean(String.valueOf(component.getTag()))
                    )
            ) {
                state = ButtonState.NOT_ACTIVE;
                break;
            } else {
                if ("amount".equals(entry.getKey()) && !AmountUtils.isPositive(component.getAmount())) {
                    state = ButtonState.NOT_ACTIVE;
                    break;
                }
            }
        }
        setButtonState(state);
    }

    /**
     * Устанавливает тип ввода для EditText в зависимости от типа поля.
     */
    private void applyInputType(EditText editText, ServiceField serviceField) {
        switch (serviceField.getType()) {
            case "amount":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "number":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }
    }

    /**
     * Сортирует список fastInputs по числовому значению.
     */
    private void sortFastInputs() {
        if (hasFastInputs()) {
            // Sorts the service's own list in place, so the new order persists across rebuilds.
            service.getFastInputs().sort(Comparator.comparing((FastInput input) -> new BigDecimal(input.getAmount())));
        }
    }

    /**
     * Нормализует сумму платежа, если она null.
     */
    private void normalizeAmount(ServicePaymentCheck paymentCheck) {
        if (paymentCheck == null || paymentCheck.getFields() == null || !paymentCheck.getFields().containsKey("amount"))
            return;
        String amount = String.valueOf(paymentCheck.getFields().get("amount"));
        // String.valueOf turns a null value into "null", so both a missing and an empty amount
        // become zero.
        if ("null".equals(amount) || amount.isEmpty()) paymentCheck.getFields().put("amount", BigDecimal.ZERO);
    }

    /**
     * Удаляет пустые элементы быстрого ввода (fast inputs).
     */
    private void removeEmptyFastInputs() {
        if (hasFastInputs()) service.getFastInputs().removeIf(input -> isAmountEmpty(input));
    }

    /**
     * Проверяет, есть ли доступные быстрые суммы.
     *
     * @return true, если есть быстрые суммы
     */

    private boolean hasFastInputs() {
        return service != null && service.getFastInputs() != null;
    }

    /**
     * Возвращает значение из FieldComponent.
     *
     * @param component компонент поля
     * @return строка значения
     */

    protected String getFieldValue(TextFieldComponent component) {
        return component.isAmountField() ? component.getAmount() : String.valueOf(component.getTextInputEditText().getText());
    }

    /**
     * Возвращает помощника по комиссии.
     *
     * @return {@link CommissionFieldsBinder}
     */

    protected CommissionFieldsBinder getFieldHelper() {
        return fieldHelper;
    }

    /**
     * Возвращает presenter по комиссии.
     *
     * @return {@link CommissionView}
     */

    protected CommissionView getCommissionPresenter() {
        return commissionPresenter;
    }

    /**
     * Получает helper по проверке максимальной суммы платежа.
     *
     * @return {@link MaxPaymentAmountChecker}
     */

    protected MaxPaymentAmountChecker getAccountHelper() {
        return accountHelper;
    }

    /**
     * Возвращает view деталей сервиса.
     *
     * @return {@link ServiceDetailView}
     */

    protected ServiceDetailView getDetailView() {
        return detailView;
    }

    /**
     * Возвращает сервис.
     *
     * @return {@link Service}
     */

    protected Service getService() {
        return service;
    }

    /**
     * Находит поле по имени.
     *
     * @param name имя поля
     * @return найденное поле или null
     */

    @Nullable
    protected ServiceField findField(String name) {
        for (ServiceField field : fields) {
            if (field.getName().equals(name))
                return field;
        }
        return null;
    }

    /**
     * Получает список всех полей сервиса.
     *
     * @return список полей
     */

    protected List<ServiceField> getFields() {
        return fields;
    }

    /**
     * Возвращает значение из компонента; текстовое значение очищается от символов маски поля.
     *
     * @param key       имя поля
     * @param component компонент поля
     * @return строка значения
     */

    protected String getFormattedValue(String key, TextFieldComponent component) {
        return component.isAmountField() ? component.getAmount()
                : formatFieldValue(key, String.valueOf(component.getTextInputEditText().getText()));
    }

    /**
     * Передаёт запрос по задолженности обработчику состояния формы.
     *
     * @param request дебт-запрос
     */

    protected void sendDebtRequest(DebtRequest request) {
        stateListener.requestTax(request);
    }

    /**
     * Добавляет дополнительные поля в PaymentCheck перед оплатой.
     * Например: номер телефона или аккаунт для определённых сервисов.
     *
     * @param pay объект {@link ServicePaymentCheck}, в который добавляются дополнительные поля.
     */


    protected void addPaymentExtras(ServicePaymentCheck pay) {
        switch (service.getName()) {
            case "withdrawal_to_watm":
                // substring(1) drops the first character of the stored phone; an empty or missing
                // value makes this throw.
                pay.getFields().put("account", new PreferenceStore(activity).getString("PHONE").substring(1));
                break;
            case "smart_card_qr":
                pay.getFields().put("phone", new PreferenceStore(activity).getString("PHONE"));
                break;
        }
    }

    /**
     * Устанавливает флаг ошибки ввода.
     *
     * @param hasError true, если есть ошибка ввода
     */

    public void setErrorPresent(boolean hasError) {
        this.hasError = hasError;
    }

    /**
     * Уведомляет UI об изменении деталей сервиса.
     */

    protected void notifyDetailChanged() {
        getDetailView().applyChipColors();
    }

    /**
     * Удаляет из значения символы маски, если поле помечено как unmask.
     *
     * @param fieldName имя поля, по которому ищется маска
     * @param value     исходное значение
     * @return значение без символов маски
     */

    protected String formatFieldValue(String fieldName, String value) throws NullPointerException, IndexOutOfBoundsException {
        // Null or empty input is returned as is, without the trim applied below.
        if (value == null || value.isEmpty()) return value;
        ServiceField field = findField(fieldName);
        if (field != null && field.isUnmask()) {
            try {
                // Each literal mask character removes its first match from value; the digit 9 is a
                // placeholder and is kept. Example: mask "+7(999)" on "+7(701)" removes "+", "7",
                // "(", ")" to give "701".
                for (int i = 0; i < field.getMask().length(); i++) {
                    char ch = field.getMask().charAt(i);
                    if (!Character.isDigit(ch))
                        value = value.replaceFirst(Pattern.quote(String.valueOf(field.getMask().charAt(i))), "");
                    else {
                        if (Integer.parseInt(String.valueOf(ch)) != 9)
                            value = value.replaceFirst(Pattern.quote(String.valueOf(field.getMask().charAt(i))), "");
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                AppServices.get(activity).getCrashlytics().recordException(e);
                // A bad mask marks the form as errored instead of crashing.
                hasError = true;
            }
            return value.trim();
        }
        return value.trim();
    }

    /**
     * Устанавливает новое состояние кнопки.
     *
     * @param state состояние кнопки
     */

    protected void setButtonState(ButtonState state) {
        stateListener.changeState(state);
    }

    /**
     * Уведомляет внешний обработчик состояния об изменении кнопки.
     *
     * @param state новое состояние
     */

    protected void notifyStateChanged(ButtonState state) {
        stateListener.applyButtonState(state);
    }

    /**
     * Возвращает сумму, вычисленную {@link #calculateTotal()}.
     *
     * @return {@link BigDecimal} общая сумма
     */
    @Override
    public BigDecimal getAmount2() {
        return calculateTotal();
    }

    /**
     * Получает {@link ServicePaymentCheck} от callback и нормализует в нём сумму.
     *
     * @return заполненный {@link ServicePaymentCheck}
     */
    @Override
    public ServicePaymentCheck getPaymentCheck() {
        if (getConstructCheckCallback() == null)
            throw new UnsupportedOperationException("Class not implemented ConstructCheckRequestCallback interface");
        // Check construction is delegated to the subclass callback, and the amount is normalized
        // before returning.
        final ServicePaymentCheck regularPaymentParams = getConstructCheckCallback().buildServicePaymentCheck();
        normalizeAmount(regularPaymentParams);
        return regularPaymentParams;
    }

    @Override
    public FieldsContainer2 createFieldsContainer(List<ServiceField> fields,
                                                  boolean isLightComponent)
    {
        /**
         * Подготовка внутреннего состояния view-builder'а:
         * - сохраняем список полей
         * - очищаем/создаём карту компонентов
         * - получаем rootContainer из getServiceView() (ViewGroup, куда добавляются все поля)
         */
        this.fields = fields;

        // Reuses the map across rebuilds so views that hold the reference see the new contents.
        if (components == null) {
            components = new HashMap<>();
        } else {
            components.clear();
        }

        if (getServiceView() instanceof InfoFieldsCallback) {
            serviceView = (InfoFieldsCallback) getServiceView();
        }

        fieldHelper = new CommissionFieldsBinder(
                activity,
                isAmountEditable(),
                this,
                service.getName(),
                getLayoutType()
        );

        ViewGroup target = getServiceView().createView(activity);
        String buttonText = null;
        String buttonFieldName = null;
        // One shared params object is reused and its margins are changed per field, so every view,
        // the button and the description end up with the margins of the last field set.
        ViewGroup.MarginLayoutParams layoutParamsContainer =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

        /**
         * Обработка каждого ServiceField:
         * 1) Создаём соответствующий view (TextInput / Spinner / Label)
         * 2) Настраиваем поведение (маска, неизменяемость, валидация)
         * 3) Добавляем в карту components (name -> view)
         * 4) При необходимости вставляем в rootContainer
         */
        for (ServiceField field : fields) {
            if ("autoDebt".equalsIgnoreCase(field.getName())) {
                hasAutoDebt = true;
            }
            // txn_id and hidden fields get no view and are never entered into components, so the
            // button-state check ignores them.
            if ("txn_id".equals(field.getName())) continue;
            if (field.isHidden()) continue;

            View createdView;
                /**
                 * Формируем view для конкретного элемента:
                 */
                switch (field.getType()) {

                    /**
                     * Для LABEL: View генерируется через FieldViews.
                     */
                    case "label":
                        createdView = FieldViews.createFieldView(activity, field);
                        layoutParamsContainer
                                .setMargins(
                                        ScreenUtils.dpToPx(24),
                                        0,
                                        ScreenUtils.dpToPx(24),
                                        0
                                );
                        break;

                    /**
                     * Для SELECT_ONE: тип поля — спиннер.
                     */
                    case "select_one":
                        createdView = DebtSpinnerFactory.createFieldSpinner(activity, field);
                        layoutParamsContainer
                                .setMargins(
                                        ScreenUtils.dpToPx(24),
                                        ScreenUtils.dpToPx(12),
                                        ScreenUtils.dpToPx(24),
                                        ScreenUtils.dpToPx(12)
                                );
                        break;

                    /**
                     * Все остальные типы полей: текстовые, числовые, суммы и прочее.
                     * Создаём TextFieldComponent (кастомный input).
                     */
                    default:

                        TextFieldComponent textFieldComponent =
                                ServiceFieldFactory.createFieldComponent(
                                        activity,
                                        field,
                                        isLightComponent
                                );
                        createdView = textFieldComponent;

                        /**
                         * Если поле — amount:
                         * - привязываем helper комиссии
                         * - меняем тип ввода на decimal
                         * - сбрасываем ошибку при смене фокуса
                         */
                        if (isAmountField( field)) {
                            EditText editText = textFieldComponent.getTextInputEditText();
                            fieldHelper.bindAmountField(editText, commissionPresenter);
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            // Listener goes on the component, not the inner EditText, and clears
                            // its error whenever focus changes.
                            createdView.setOnFocusChangeListener((v, hasFocus) -> clearError(createdView, v, hasFocus));
                        }

                        /**
                         * Если есть валидация email или phone —
                         * передаём компонент в detailView
                         */
                        if (hasEmailOrPhoneValidation(field.getValidations())) {
                            detailView.attachContactPicker(textFieldComponent);
                        }

                        applyInputType(textFieldComponent.getTextInputEditText(), field);
                        layoutParamsContainer
                                .setMargins(
                                        ScreenUtils.dpToPx(24),
                                        ScreenUtils.dpToPx(10),
                                        ScreenUtils.dpToPx(24),
                                        0
                                );
                        break;
                }

                createdView.setLayoutParams(layoutParamsContainer);

                /**
                 * Если поле только для чтения:
                 * - TextFieldComponent → вызываем setReadonly()
                 * - иной компонент → setEnabled(false)
                 */
                if (field.isReadonly()) {
                    if (createdView instanceof TextFieldComponent) {
                        ((TextFieldComponent) createdView).setReadonly();
                    } else {
                        createdView.setEnabled(false);
                    }
                }

                /**
                 * Определяем, обязательное ли это поле:
                 * Ищет валидацию с type = "required"
                 */
                createdView.setTag(Boolean.FALSE);
                // getValidations() must be non-null here, unlike in hasEmailOrPhoneValidation.
                for (Validation v : field.getValidations()) {
                    if (v.getType().equalsIgnoreCase("required")) {
                        createdView.setTag(Boolean.TRUE);
                    }
                }

                /**
                 * Регистрируем view в карте компонентов
                 */
                components.put(field.getName(), createdView);

                /**
                 * Если это НЕ TextView, то добавляем напрямую в rootContainer.
                 */
                if (!(createdView instanceof TextView)) {
                    // TextView-based views such as labels are registered in components but not
                    // added to target.
                    target.addView(createdView);
                }

                /**
                 * Если поле имеет buttonTitle — запоминаем для создания кнопки отправки
                 */
                if (field.getButtonTitle() != null) {
                    // When several fields have a title, the last one wins and sets the button
                    // position.
                    buttonText = field.getButtonTitle();
                    buttonFieldName = field.getName();
                }

                /**
                 * Обрабатываем быстрые суммы (fast inputs):
                 * Добавляются как chip-кнопки под полем amount.
                 * При нажатии — подставляется значение в amount.
                 */
                if (isAmountField( field) && hasFastInputs()) {
                    HorizontalScrollView scrollView = new HorizontalScrollView(activity);
                    scrollView.setTag("fast_input");

                    LinearLayout row = new LinearLayout(activity);

                    ViewGroup.MarginLayoutParams parentParams =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                    parentParams.setMargins(
                            ScreenUtils.dpToPx(24),
                            ScreenUtils.dpToPx(0),
                            ScreenUtils.dpToPx(0),
                            0
                    );
                    scrollView.setLayoutParams(parentParams);

                    ViewGroup.MarginLayoutParams chipParams =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                    chipParams.setMarginEnd(activity.getResources()
                            .getDimensionPixelOffset(R.dimen.horizontal_margin_xsmall));

                    /**
                     * Удаляем fast inputs с пустыми суммами и сортируем по возрастанию
                     */
                    removeEmptyFastInputs();
                    sortFastInputs();
                    /**
                     * Создаём chip для каждой быстрой суммы
                     */
                    for (FastInput input : service.getFastInputs()) {
                        Chip chip = new Chip(
                                new ContextThemeWrapper(activity, R.style.Fenvario_Material_Chip_Blue),
                                null,
                                0
                        );
                        chip.setText(MoneyFormatter.format(input.getAmount(), activity));
                        chip.setOnClickListener(v -> applyChipText(createdView, chip, v));
                        chip.setLayoutParams(chipParams);
                        row.addView(chip);
                    }
                    scrollView.addView(row);

                    // Only one fast-input row is kept in components; a second amount field would
                    // overwrite it.
                    components.put("fast_input", scrollView);
                    target.addView(scrollView);
                }
        }

        // Обновляем комиссию по сумме после построения полей
        fieldHelper.updateCommissionFromAmount(commissionPresenter);

        /**
         * Генерация кнопки отправки (если не автодолг)
         */
        if (serviceView != null && !hasAutoDebt) {
            submitButton = serviceView.createSubmitButton(buttonText);
        } else {
            submitButton = null;
        }
        if (submitButton != null) {
            submitButton.setLayoutParams(layoutParamsContainer);
            int buttonPosition;

            // With no button field, it is placed relative to "account"; indexOfChild returns -1 if
            // that view is missing.
            int index = target.indexOfChild(
                    components.get(buttonFieldName == null ? "account" : buttonFieldName)
            );
            /**
             * Добавляем кнопку в нужное место:
             * - в случае BALANCE_INFO → учитываем fast inputs
             * - в остальных случаях → в конец контейнера
             */
            ViewGroup.MarginLayoutParams marginLayoutParamsButton =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
            marginLayoutParamsButton
                    .setMargins(
                            ScreenUtils.dpToPx(24),
                            ScreenUtils.dpToPx(12),
                            ScreenUtils.dpToPx(24),
                            ScreenUtils.dpToPx(12)
                    );
            if (getLayoutType() == FieldsBuilder.FieldsType.BALANCE_INFO) {
                // Places the button after the field, skipping the chip row when present; with
                // index -1 the position falls back to -1, which appends at the end.
                buttonPosition = hasFastInputs() ? index + 2 : index + 1;
                buttonPosition = index > -1 ? buttonPosition : index;
                target.addView(submitButton, buttonPosition, marginLayoutParamsButton);
            } else {
                target.addView(submitButton, marginLayoutParamsButton);
            }
        }

        /**
         * Для сервиса withdrawal_to_watm показываем описание
         */
        if (service.getName().equals("withdrawal_to_watm")) {
            ExpandableTextView expandableTextView = new ExpandableTextView(activity);
            expandableTextView.setTop(ScreenUtils.dpToPx(16));
            expandableTextView.setText(service.getDescription());
            expandableTextView.setLayoutParams(layoutParamsContainer);
            target.addView(expandableTextView);
        }
        /**
         * Устанавливаем listener для обновления состояния кнопки при вводе
         */
        updateFieldListeners();

        return new FieldsContainer2(target, components);
    }



    /**
     * Возвращает кнопку отправки формы.
     */
    @Override
    public Button getSubmitButton() {
        return submitButton;
    }

    /**
     * Передаёт ответ сервера в serviceView.
     *
     * @param o ответ сервера
     */
    @Override
    public void setResponseData(Object o) {
        if (serviceView == null) {
            throw new UnsupportedOperationException("Class not implemented ComplexServiceView interface");
        }
        serviceView.onResponse(o);
    }

    /**
     * Возвращает запрос по задолженности из serviceView.
     */

    @Override
    public DebtRequest getDebtRequest() {
        if (serviceView == null) {
            throw new UnsupportedOperationException("Class not implemented ComplexServiceView interface");
        }
        return serviceView.buildDebtRequest();
    }

    @Override
    public boolean hasError() {
        // true means an input error was recorded.
        return hasError;
    }

    /**
     * Проверяет, нужно ли сбросить комиссию.
     *
     * @return true, если сбросить нужно
     */

    @Override
    public boolean shouldResetCommission() {
        return isAmountRequired();
    }

    /**
     * Подписывает все текстовые поля на изменения текста для обновления состояния кнопки.
     */

    @Override
    public void updateFieldListeners() {
        for (Map.Entry<String, View> entry : getFieldViews().entrySet()) {
            if (entry.getValue() instanceof TextFieldComponent) {
                // Subscribes on each call; calling this again on the same views adds more
                // subscriptions.
                RxTextView.textChanges(((TextFieldComponent) entry.getValue()).getTextInputEditText())
                        .subscribe(textChangeEvent -> updateButtonState(textChangeEvent));
            }
        }
    }

    /**
     * Получает все созданные view полей, на которые ссылается builder.
     *
     * @return карта пар значений (имя поля - {@link View})
     */

    @Override
    public Map<String, View> getFieldViews() {
        return components;
    }

    /**
     * Возвращает активити.
     *
     * @return {@link Activity}
     */

    protected Activity getActivity() {
        return activity;
    }

    /**
     * Возвращает callback для создания объекта {@link ServicePaymentCheck} (чека).
     *
     * @return объект, реализующий {@link ConstructCheckRequestCallback}
     * или {@code null}
     */

    @Nullable
    protected abstract ConstructCheckRequestCallback getConstructCheckCallback() throws IllegalArgumentException;

    /**
     * Возвращает callback формы услуги, который предоставляет контейнер для полей.
     *
     * @return объект, реализующий {@link CheckRequestCallback}
     */

    protected abstract CheckRequestCallback getServiceView() throws IllegalArgumentException;


    /**
     * Возвращает тип расположения полей.
     *
     * @return {@link FieldsBuilder.FieldsType}
     */

    protected abstract FieldsBuilder.FieldsType getLayoutType();

    /**
     * Рассчитывает и возвращает общую сумму.
     *
     * @return {@link BigDecimal} общая сумма
     */

    protected abstract BigDecimal calculateTotal();

    /**
     * Определяет обязательность данного поля к заполению.
     *
     * @return {@code true} поле обязательное, {@code false} иначе.
     */

    protected abstract boolean isAmountRequired();

    /**
     * Определяет возможность редактирования поля.
     *
     * @return {@code true} поле доступно для редактирования, {@code false} иначе.
     */

    protected abstract boolean isAmountEditable();

}
