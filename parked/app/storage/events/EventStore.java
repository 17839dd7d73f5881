/*
 * Declares the operations an event store offers: adding, finding, updating and removing events,
 * batches, sessions and key-value pairs; reporting counts, ids and state; and building JSON
 * payloads and requests from what it holds. The interface has no code of its own, so every
 * behavior comes from the class that implements it.
 */
package app.storage.events;

import app.push2.ServiceHelper;

import sdk.SdkInstance;
import sdk.EventState;

import records.BatchEntity;
import records.EventEntry;
import records.EventRecord;

import app.util.ExecutorRegistry;

import headers.HeaderInfo;

import options.StoreOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventStore {
    void clearAll();

    void clearCache();

    int countEvents(BatchEntity batchEntity);

    /**
     * Both JSON builders declare JSONException, so each caller must catch it or pass it on;
     * buildRequest also needs the header info and service helper.
     */
    JSONObject buildPayload(SdkInstance sdkInstance) throws JSONException;

    JSONObject buildRequest(HeaderInfo headerInfo, ServiceHelper serviceHelper, SdkInstance sdkInstance) throws JSONException;

    void deleteById(long id);

    int deleteMatching(BatchEntity batchEntity);

    void deleteByKey(String key);

    void flush();

    EventState getState();

    String getUrl();

    void init();

    void insertAll(List list);

    boolean isEnabled();

    boolean isEmpty();

    boolean isOpen();

    Set getAllKeys();

    StoreOptions getOptions();

    /**
     * This and getAllEvents return raw, untyped lists, so callers must cast the elements
     * themselves.
     */
    List getPendingEvents();

    userdata.UserProperties getUserProperties() throws JSONException;

    ExecutorRegistry getSettings();

    EventEntry findEvent(String key);

    HeaderInfo getHeaderInfo();

    payload.PayloadContent getSnapshot();

    long insertEvent(EventRecord eventRecord);

    long insertRecord(BatchEntity batchEntity);

    long insertSession(records.SessionRecord session);

    int size();

    long getLastRowId();

    String getDeviceId();

    void putValue(String key, String value);

    void removeEvent(EventEntry entry);

    void removeKey(String key);

    void reset();

    void retainKeys(HashSet keys);

    void saveOptions(StoreOptions options);

    void setDirty(boolean dirty);

    void setEnabled(boolean enabled);

    void setVersion(int version);

    long getCount();

    String getSessionId();

    void sync();

    void updateEvent(EventEntry entry);

    List getAllEvents();

    boolean hasPendingWork();

    ServiceHelper getSessionStore();

    String getToken();

    String getName();
}
