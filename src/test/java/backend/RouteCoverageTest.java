package backend;

import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.HttpApiPublic;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/** Every endpoint the app's service interfaces declare has a row in the stand-in's route table. */
public class RouteCoverageTest {

    @Test
    public void everyDeclaredEndpointIsAnswered() {
        List<String> answered = new StandInServer(0).routeTable();
        List<String> missing = new ArrayList<>();
        for (Class<?> api : new Class<?>[]{HttpApiPrivate.class, HttpApiPublic.class}) {
            for (Method m : api.getDeclaredMethods()) {
                String endpoint = endpoint(m);
                if (!answered.contains(endpoint)) missing.add(endpoint + " (" + m.getName() + ")");
            }
        }
        assertTrue("not answered: " + missing, missing.isEmpty());
    }

    private static String endpoint(Method m) {
        for (Annotation a : m.getAnnotations()) {
            if (a instanceof GET) return "GET " + ((GET) a).value();
            if (a instanceof POST) return "POST " + ((POST) a).value();
            if (a instanceof PUT) return "PUT " + ((PUT) a).value();
            if (a instanceof DELETE) return "DELETE " + ((DELETE) a).value();
        }
        return "? " + m.getName();
    }
}
