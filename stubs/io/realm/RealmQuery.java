/*
 * Stand-in for Realm's RealmQuery: filters the stored rows of one model class by field name.
 * Numbers compare by value whatever their boxed type, as Realm's typed overloads do.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value, value);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return filter(fieldName, from, to);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    // keeps the rows whose field lies in [low, high]; for a string both bounds are the same value
    private RealmQuery<E> filter(String fieldName, Object low, Object high) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object value = read(row, fieldName);
            if (value instanceof Number && low instanceof Number) {
                long number = ((Number) value).longValue();
                if (number >= ((Number) low).longValue() && number <= ((Number) high).longValue()) kept.add(row);
            } else if (value != null && value.equals(low)) {
                kept.add(row);
            }
        }
        rows.clear();
        rows.addAll(kept);
        return this;
    }

    private static Object read(Object row, String fieldName) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }
}
