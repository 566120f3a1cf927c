/*
 * Sends requests through NetManager.doNetWork to the test backend and checks what reaches the
 * result handler. Each test goes through post, which passes tag 7 and stores the handler's result
 * in a one-slot array. The three tests cover a dotted method name read as raw data, a
 * controller/action path that arrives as HelpClassEntity, and a closed server address that yields
 * head 119.
 */
package cn.garteno.retailersoverborder;

import com.lidroid.xutils.http.RequestParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.HelpClassEntity;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The network layer: both reply generations reach the handler, and a failure gives head 119. */
public class NetworkTest extends AppTest {
    /**
     * One-element array so the handler lambda can store its result, since a lambda cannot assign a
     * local variable.
     */
    private final BaseEntity[] reply = new BaseEntity[1];

    private BaseEntity post(String method, Class<?> entity) {
        // Cleared first so the wait below only passes on this call's reply, not an earlier one's.
        reply[0] = null;
        NetManager.doNetWork(RuntimeEnvironment.getApplication(), method, entity, new RequestParams(),
                result -> reply[0] = result, 7, false);
        waitFor(method, () -> reply[0] != null);
        // The tag 7 given to doNetWork must come back on the entity, which ties the reply to this
        // request.
        assertEquals(7, reply[0].getTag());
        return reply[0];
    }

    @Test
    public void dottedMethodIsReadFromRawData() {
        BaseEntity entity = post("category.itemCategory", BaseEntity.class);
        assertEquals(200, entity.getHead().getRetCode());
        assertTrue(entity.getmData().contains("\"errorcode\":0"));
        assertTrue(entity.getmData().contains("categorys"));
    }

    @Test
    public void controllerActionArrivesAsItsTypedEntity() {
        BaseEntity entity = post("Article/getArticleCats", HelpClassEntity.class);
        assertTrue(entity instanceof HelpClassEntity);
        assertEquals(200, entity.getHead().getRetCode());
        assertFalse(((HelpClassEntity) entity).getBody().isEmpty());
        assertTrue(entity.getmData().contains("CatTitle"));
    }

    @Test
    public void unreachableServerGivesFailureHead() {
        // Port 1 on the loopback address, where no connection is expected to succeed, so the
        // request takes the failure path.
        Urls.setServer("http://127.0.0.1:1/");
        BaseEntity entity = post("Article/getArticleCats", HelpClassEntity.class);
        assertEquals(119, entity.getHead().getRetCode());
        assertTrue(entity.getHead().getRetMessage().startsWith("网络连接错误"));
    }
}
