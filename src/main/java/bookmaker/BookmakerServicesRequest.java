/*
 * load asks httpCallService for the category's services, passing this object as the callback and
 * Service as the element type. onSuccess stores a List response in ServiceHolder before giving it
 * to renderServices; onError passes the errors to showErrors.
 */
package bookmaker;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.service.BaseServicePresenter;

import java.util.List;

/**
 * Loads the services of the "bookmakers-and-lotteries" category for the wallet shortcuts, keeps
 * them in ServiceHolder and hands them to the view.
 */
public class BookmakerServicesRequest extends AbstractPresenter {

    /**
     * per-page=999 asks for the whole category in one page.
     */
    private static final String PATH = "/service?category_name=bookmakers-and-lotteries&per-page=999";

    private final BaseServicePresenter.ServiceView view;

    public BookmakerServicesRequest(BaseActivity activity, BaseServicePresenter.ServiceView view) {
        super(activity, null);
        this.view = view;
    }

    public void load() {
        httpCallService.getDefaultVersion(null, PATH, this, Service.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object response) {
        // A response that is not a List, null included, is dropped without telling the view.
        if (response instanceof List) {
            ServiceHolder.getInstance().setBookmakerServiceList((List<Service>) response);
            view.renderServices((List<Service>) response);
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.showErrors(errors);
    }
}
