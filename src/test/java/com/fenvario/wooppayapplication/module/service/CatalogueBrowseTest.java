package com.fenvario.wooppayapplication.module.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenvario.wooppayapplication.StubServer;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.util.JsonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 17: the category tree the preloader asks for, then a sub-category's services as
 * ServiceDownloader pages them, read into the app's models from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueBrowseTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void categoryTreeThenServices() throws Exception {
        List<CategoryResponse> roots = JsonUtils.fromJsonArray(StubServer.call("GET",
                "/v1/service-category?expand=children.children.children&page=1&per-page=999", null, null), CategoryResponse.class);
        SubCategory mobile = null;
        for (CategoryResponse root : roots) {
            for (SubCategory child : root.getChildren()) {
                if ("mobile".equals(child.getName())) {
                    mobile = child;
                }
            }
        }
        assertNotNull(mobile);

        List<ServiceResponse> services = JsonUtils.fromJsonArray(StubServer.call("GET",
                "/v1/service?category_name=" + mobile.getName() + "&expand=instruction,children,promo&status=0&per-page=20&page=1",
                null, null), ServiceResponse.class);
        assertTrue(services.stream().anyMatch(s -> "kcell".equals(s.getService().getName())));
        assertTrue(services.stream().anyMatch(s -> "beeline".equals(s.getName())));
    }
}
