/*
 * Tests FieldDescriptor, made either by of(name) or by a Builder that collects annotations. Real
 * annotation instances are read by reflection from this class's own static fields. The tests show
 * that build() takes a snapshot of the annotations, that equality and hash code depend on both the
 * name and the annotations, and that lookup is by annotation type.
 */
package meta;

import static org.junit.Assert.*;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class FieldDescriptorTest {

    /**
     * Without RUNTIME retention the reflective lookup in annotation would return null for Tag.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        String value();
    }

    @Tag("a")
    static int tagA;
    @Tag("b")
    static int tagB;
    @Deprecated
    static int deprecated;

    private static Annotation annotation(String field, Class<? extends Annotation> type) throws Exception {
        return FieldDescriptorTest.class.getDeclaredField(field).getAnnotation(type);
    }

    @Test
    public void buildCopiesAnnotations() throws Exception {
        Annotation a = annotation("tagA", Tag.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("f").addAnnotation(a);
        FieldDescriptor built = builder.build();

        // Builder changes made after build() must not reach the descriptor that was already built.
        builder.addAnnotation(annotation("tagB", Tag.class));
        builder.addAnnotation(annotation("deprecated", Deprecated.class));
        // Still only the first annotation: equal to a descriptor built with it alone.
        assertEquals(FieldDescriptor.builder("f").addAnnotation(a).build(), built);
    }

    @Test
    public void equalityUsesNameAndAnnotations() throws Exception {
        Annotation a = annotation("tagA", Tag.class);
        FieldDescriptor one = FieldDescriptor.builder("f").addAnnotation(a).build();
        FieldDescriptor same = FieldDescriptor.builder("f").addAnnotation(a).build();
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());

        assertNotEquals(one, FieldDescriptor.builder("g").addAnnotation(a).build());
        assertNotEquals(one, FieldDescriptor.builder("f").addAnnotation(annotation("tagB", Tag.class)).build());
        // A descriptor without annotations differs from one with an annotation even under the same
        // name, while of and an empty builder give equal results.
        assertNotEquals(one, FieldDescriptor.of("f"));
        assertEquals(FieldDescriptor.of("f"), FieldDescriptor.builder("f").build());
    }

    @Test
    public void getAnnotationFindsByType() throws Exception {
        Annotation a = annotation("tagA", Tag.class);
        FieldDescriptor descriptor = FieldDescriptor.builder("f").addAnnotation(a).build();
        assertSame(a, descriptor.getAnnotation(Tag.class));
        assertNull(descriptor.getAnnotation(Deprecated.class));
    }
}
