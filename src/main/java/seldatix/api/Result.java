package seldatix.api;

/** The served play-services Result (getStatus) under the name the project imports. */
public interface Result extends com.google.android.gms.common.api.Result {
}
