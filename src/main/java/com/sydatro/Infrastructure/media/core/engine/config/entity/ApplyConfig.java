package com.sydatro.Infrastructure.media.core.engine.config.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A config that a newer one of the same class can be applied into: each value the newer one
 * holds replaces this one's, nested configs are applied in turn, and values it lacks (null) stay.
 */
public abstract class ApplyConfig {

    public void apply(ApplyConfig config) {
        if (config == null || config.getClass() != getClass()) {
            return;
        }
        for (Class<?> type = getClass(); type != ApplyConfig.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(config);
                    if (value == null) {
                        continue;
                    }
                    Object current = field.get(this);
                    if (current instanceof ApplyConfig && value instanceof ApplyConfig) {
                        ((ApplyConfig) current).apply((ApplyConfig) value);
                    } else {
                        field.set(this, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
