// Stand-in for butterknife.ButterKnife (absent from the served butterknife-runtime 10): binds with the app's own _ViewBinding / $$ViewBinder classes, else by reflection on the annotations.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * bind() looks for {@code <TargetClass>_ViewBinding} (butterknife 8+ layout), walking up the
 * target's superclasses; failing that for {@code <TargetClass>$$ViewBinder} (butterknife 7 layout);
 * failing both it binds the target's {@link BindView} fields and {@link OnClick} methods itself.
 */
public final class ButterKnife {
    private ButterKnife() {}

    /** Butterknife 7 generated binder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Finds views in a View, an Activity or a Dialog (butterknife 7 API). */
    public enum Finder {
        VIEW {
            @Override protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override protected Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override protected Context getContext(Object source) {
                return (Activity) source;
            }
        },
        DIALOG {
            @Override protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }

            @Override protected Context getContext(Object source) {
                return ((Dialog) source).getContext();
            }
        };

        protected abstract View findView(Object source, int id);

        protected abstract Context getContext(Object source);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                String name;
                try {
                    name = getContext(source).getResources().getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    name = String.valueOf(id);
                }
                throw new IllegalStateException("Required view '" + name + "' with ID " + id
                        + " for " + who + " was not found. If this view is optional add"
                        + " '@Nullable' annotation.");
            }
            return view;
        }

        public View findOptionalView(Object source, int id, String who) {
            return findView(source, id);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    /** The live binding of each bound target, for unbind(target). */
    private static final Map<Object, Unbinder> BOUND = Collections.synchronizedMap(new WeakHashMap<>());

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), Finder.ACTIVITY, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView(), Finder.DIALOG, target);
    }

    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    /** Undoes the last bind of target (butterknife 7 API). */
    public static void unbind(Object target) {
        // Only targets bound through a _ViewBinding or $$ViewBinder are recorded in BOUND. A
        // target bound by reflection is not, so this call leaves its fields set. Butterknife 7's
        // unbind(target) instead always called the target's ViewBinder.
        Unbinder unbinder = BOUND.remove(target);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Unbinder bind(final Object target, View view, Finder finder, Object source) {
        final Unbinder real;
        Constructor<?> binding = findViewBinding(target.getClass());
        if (binding != null) {
            real = newInstance(binding, binding.getParameterTypes().length == 2
                    ? new Object[] {target, view} : new Object[] {target});
        } else {
            Constructor<?> binderCtor = findViewBinder(target.getClass());
            if (binderCtor == null) {
                // When no _ViewBinding class exists, the real ButterKnife 10 returns
                // Unbinder.EMPTY and binds nothing. This stub then tries a butterknife 7
                // $$ViewBinder and, failing that, binds @BindView fields and @OnClick methods by
                // reflection.
                return bindAnnotated(target, finder, source);
            }
            final ViewBinder binder = (ViewBinder) newInstance(binderCtor, new Object[0]);
            binder.bind(finder, target, source);
            real = () -> binder.unbind(target);
        }
        BOUND.put(target, real);
        return () -> {
            BOUND.remove(target, real);
            real.unbind();
        };
    }

    /** Binds @BindView fields and @OnClick methods (a View parameter or none) declared up the hierarchy. */
    private static Unbinder bindAnnotated(final Object target, Finder finder, Object source) {
        final java.util.List<Field> bound = new java.util.ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && !isFramework(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView != null) {
                    field.setAccessible(true);
                    try {
                        field.set(target, finder.findRequiredView(source, bindView.value(), "field '" + field.getName() + "'"));
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    bound.add(field);
                }
            }
            for (final Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : onClick.value()) {
                    finder.findRequiredView(source, id, "method '" + method.getName() + "'").setOnClickListener(v -> {
                        try {
                            method.invoke(target, method.getParameterTypes().length == 0 ? new Object[0] : new Object[] {v});
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                        }
                    });
                }
            }
        }
        return () -> {
            for (Field field : bound) {
                try {
                    field.set(target, null);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    /** The (T, View) constructor of {@code <Class>_ViewBinding}, else its (T) one, up the hierarchy. */
    private static Constructor<?> findViewBinding(Class<?> cls) {
        for (Class<?> c = cls; c != null && !isFramework(c); c = c.getSuperclass()) {
            Class<?> bindingClass = load(c, c.getName() + "_ViewBinding");
            if (bindingClass == null) {
                continue;
            }
            Constructor<?> oneArg = null;
            for (Constructor<?> ctor : bindingClass.getConstructors()) {
                Class<?>[] p = ctor.getParameterTypes();
                // The real ButterKnife 10 looks only for the (target, View) constructor. This stub
                // also accepts a single-argument constructor and calls it with the target alone.
                if (p.length == 2 && p[0].isAssignableFrom(cls) && p[1] == View.class) {
                    return ctor;
                }
                if (p.length == 1 && p[0].isAssignableFrom(cls)) {
                    oneArg = ctor;
                }
            }
            if (oneArg != null) {
                return oneArg;
            }
        }
        return null;
    }

    /** The no-arg constructor of {@code <Class>$$ViewBinder}, up the hierarchy. */
    private static Constructor<?> findViewBinder(Class<?> cls) {
        for (Class<?> c = cls; c != null && !isFramework(c); c = c.getSuperclass()) {
            Class<?> binderClass = load(c, c.getName() + "$$ViewBinder");
            if (binderClass != null && ViewBinder.class.isAssignableFrom(binderClass)) {
                try {
                    return binderClass.getConstructor();
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("No default constructor in " + binderClass.getName(), e);
                }
            }
        }
        return null;
    }

    private static boolean isFramework(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static Class<?> load(Class<?> near, String name) {
        try {
            return Class.forName(name, false, near.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static <T> T newInstance(Constructor<?> ctor, Object[] args) {
        try {
            @SuppressWarnings("unchecked")
            T t = (T) ctor.newInstance(args);
            return t;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke " + ctor, e);
        }
    }
}
