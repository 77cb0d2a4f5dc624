package app.binding;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Binds the @BindView fields of a fragment, view holder or sheet to the views under its root,
 * as BaseActivity.setContentView does for activities.
 */
public final class ViewBinder {

    public static void bind(Object target, View root) {
        for (Field field : target.getClass().getDeclaredFields()) {
            BindView annotation = field.getAnnotation(BindView.class);
            if (annotation != null) {
                field.setAccessible(true);
                try {
                    field.set(target, root.findViewById(annotation.value()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
