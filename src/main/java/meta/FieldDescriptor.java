/*
 * Describes a named field together with its annotations, keyed by annotation type. The Builder
 * gathers annotations into a lazily created map, and build copies them into an unmodifiable map,
 * or uses an empty map when none were added, so later builder calls leave built descriptors
 * unchanged. Equality and hashing combine the name with the annotation map.
 */
package meta;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public static final class Builder {
        public Map annotations;
        public final String name;

        public Builder(String name) {
            this.annotations = null;
            this.name = name;
        }

        public final FieldDescriptor build() {
            String str = this.name;
            Map map = this.annotations;
            if (map == null) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(new HashMap(map));
            }
            return new FieldDescriptor(str, map);
        }

        public final Builder addAnnotation(Annotation annotation) {
            if (this.annotations == null) {
                this.annotations = new HashMap();
            }
            Map map = this.annotations;
            Class annotationType = annotation.annotationType();
            // A second annotation of the same type replaces the first.
            map.put(annotationType, annotation);
            return this;
        }
    }

    /**
     * build and of supply unmodifiable maps, but a direct caller's map is stored as passed.
     */
    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns null when no annotation of that type was added.
     */
    public final Annotation getAnnotation(Class annotationType) {
        return (Annotation) this.properties.get(annotationType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        // Lists only the annotations, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + '}';
    }

    public static final Builder builder(String fieldName) {
        return new Builder(fieldName);
    }

    public static final FieldDescriptor of(String fieldName) {
        return new FieldDescriptor(fieldName, Collections.emptyMap());
    }
}
