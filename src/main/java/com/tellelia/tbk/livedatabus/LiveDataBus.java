package com.tellelia.tbk.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * App-wide event bus: one MutableLiveData per key, made on first use; both with() overloads
 * return the same LiveData for a key. An observer receives the values posted after it registered
 * (an inactive owner gets the latest of them once it is active again), not a value posted before:
 * e.g. a "FINISH_PAGE" from an earlier bind does not close a BindingPhoneActivity opened later.
 */
public class LiveDataBus {

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Counts the values set; each observer is wrapped so that it skips the value that was
     * current when it registered.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {

        private int version;
        private final Map<Observer<? super T>, EventObserver<T>> wrappers = new IdentityHashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (observer instanceof EventObserver) {
                // LiveData itself removes the wrapper when the owner is destroyed.
                wrappers.remove(((EventObserver<?>) observer).observer);
                super.removeObserver(observer);
                return;
            }
            EventObserver<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private EventObserver<T> wrap(Observer<? super T> observer) {
            EventObserver<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new EventObserver<>(this, observer, version);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }

    private static class EventObserver<T> implements Observer<T> {

        private final BusLiveData<T> liveData;
        private final Observer<? super T> observer;
        private int lastVersion;

        EventObserver(BusLiveData<T> liveData, Observer<? super T> observer, int version) {
            this.liveData = liveData;
            this.observer = observer;
            this.lastVersion = version;
        }

        @Override
        public void onChanged(T value) {
            if (liveData.version == lastVersion) {
                return;
            }
            lastVersion = liveData.version;
            observer.onChanged(value);
        }
    }
}
