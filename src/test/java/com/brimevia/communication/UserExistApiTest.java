package com.brimevia.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.network.RetrofitProvider;

import com.brimevia.login_module.models.DataUserExist;
import com.brimevia.pojo.MainModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubs.backend.StubBackend;

/** The user-exist call through the app's Retrofit and APIInterface, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class UserExistApiTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    private static MainModel<DataUserExist> userExist(String email) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("native", "yes");
        APIInterface api = RetrofitProvider.INSTANCE.retrofit().create(APIInterface.class);
        Response<List<MainModel<DataUserExist>>> response = api.isUserExist(params).execute();
        assertEquals(200, response.code());
        return response.body().get(0);
    }

    @Test
    public void knownEmailGetsTheEmployeeAndItsToken() throws Exception {
        MainModel<DataUserExist> model = userExist("asha.rao@corp.example");
        DataUserExist employee = model.getData().get(0);
        assertEquals("200", model.getStatus());
        assertEquals("1001", employee.getEmpid());
        assertEquals("t-1001-7f3c9a", employee.getToken());
        assertEquals("Asha Rao", employee.getEmpName());
    }

    @Test
    public void unknownEmailGetsTheFailureRecord() throws Exception {
        MainModel<DataUserExist> model = userExist("nobody@corp.example");
        assertEquals("204", model.getStatus());
        assertNull(model.getData().get(0).getEmpid());
        assertNull(model.getData().get(0).getToken());
    }
}
