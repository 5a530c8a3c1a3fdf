package identity;

import async.Envelope;

import com.onesignal.common.exceptions.BackendException;

import java.util.Map;

/**
 * Backend alias operations. Each may throw BackendException and returns an untyped result.
 */
public interface AliasService {

    Object deleteAlias(String str, String str2, String str3, String str4, Envelope envelope) throws BackendException;

    Object setAlias(String str, String str2, String str3, Map<String, String> map, Envelope envelope) throws BackendException;
}
