/*
 * Checks that ImCallback.getGenericInstance builds an object of the type argument at a given index
 * of an object's generic superclass, also when reached through a subclass, and yields null for a
 * raw superclass or an index past the arguments.
 */
package app.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImCallbackTest {

    static class Presenter { }

    static class Model { }

    static class Base<T, E> { }

    static class Screen extends Base<Presenter, Model> { }

    static class SubScreen extends Screen { }

    @SuppressWarnings("rawtypes")
    static class RawScreen extends Base { }

    @Test
    public void buildsTheTypeArgumentsOfTheBaseClass() {
        assertTrue(ImCallback.getGenericInstance(new Screen(), 0) instanceof Presenter);
        assertTrue(ImCallback.getGenericInstance(new SubScreen(), 1) instanceof Model);
    }

    @Test
    public void givesNullWithoutTypeArguments() {
        assertNull(ImCallback.getGenericInstance(new RawScreen(), 0));
        // Base<Presenter, Model> has type arguments only at indexes 0 and 1, so index 2 is out of
        // range and gives null.
        assertNull(ImCallback.getGenericInstance(new Screen(), 2));
    }
}
