/*
 * One Function whose behaviour is fixed by the type passed to the constructor: each type casts,
 * wraps, filters or replaces its input. Any type without its own branch falls to the default,
 * which returns a snapshot's data. Branch 24 builds a second mapper of type 25 and applies it to
 * every item, so its items go through that default branch.
 */
package app.media;

import android.os.Bundle;
import android.text.TextUtils;

import core.Logger;
import debug.DebugFlags;
import identity.Labeled;
import signals.Tagged;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.media.sdk.Settings;

public final class ResultMapper implements Function {
    public final int type;

    public ResultMapper(int n) {
        this.type = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.type) {
            // Types 0, 1 and 19 only cast, so an input of the wrong type throws
            // ClassCastException.
            case 0:
                return (AdResponse) object;
            case 1:
                return (AdResponse) object;
            case 2: {
                Throwable throwable = (Throwable) object;
                AttestationState attestationState = AttestationStates.INSTANCE;
                // The error is logged only when the feature flag is on; either way the failure is
                // replaced by a fixed string, as in type 4.
                if ((Boolean) FeatureFlags.ATTESTATION_LOGGING.get()) {
                    Logger.services.logger.logError("prepareClickUrl.attestation1", throwable);
                }
                return "failure_click_attok";
            }
            case 3: {
                // Type 3 ignores its input and returns null.
                String value = (String) object;
                List list = EmptyLists.EMPTY;
                return null;
            }
            case 4: {
                Throwable throwable = (Throwable) object;
                return "failure_click_attok";
            }
            case 5: {
                List list = (List) object;
                return new Result(list);
            }
            case 6: {
                ResultItem item = (ResultItem) object;
                return new Result(item);
            }
            case 7: {
                List list = (List) object;
                ArrayList result = new ArrayList<>();
                // Types 7 and 8 copy the list without its null entries, so an all-null list gives
                // an empty list.
                for (MediaDrawable drawable : (List<MediaDrawable>) list) {
                    if (drawable != null) {
                        result.add(drawable);
                    }
                }
                return result;
            }
            case 8: {
                List list = (List) object;
                ArrayList result = new ArrayList<>();
                for (Candidate candidate : (List<Candidate>) list) {
                    if (candidate != null) {
                        result.add(candidate);
                    }
                }
                return result;
            }
            case 9:
                return Collections.singletonList(ResultUtils.wrap((Payload) object));
            case 10: {
                ArrayList list = (ArrayList) object;
                // An empty list maps to null rather than to an empty result.
                return !list.isEmpty() ? new ListResult(1, list) : null;
            }
            case 11: {
                Tagged tagged = (Tagged) object;
                String key = tagged.key;
                int count = tagged.count;
                return new Info(count, 0, key);
            }
            case 12: {
                Labeled labeled = (Labeled) object;
                Wrapper wrapper;
                // A null Labeled still yields a wrapper, with a null value and the same kind 3
                // that type 13 uses for exceptions.
                if (labeled != null) {
                    String value = labeled.value;
                    wrapper = new Wrapper(value, 3);
                } else {
                    wrapper = new Wrapper(null, 3);
                }
                return wrapper;
            }
            case 13: {
                Exception exception = (Exception) object;
                return new Wrapper(null, 3);
            }
            case 14: {
                String value = (String) object;
                return new Wrapper(value, 4);
            }
            case 15: {
                String value = (String) object;
                // Types 15 and 17 pass null through as null.
                return value != null ? new Wrapper(value, 5) : null;
            }
            case 16: {
                Bundle bundle = (Bundle) object;
                return new BundleResult(5, bundle);
            }
            case 17: {
                String value = (String) object;
                return value != null ? new Wrapper(value, 6) : null;
            }
            case 18: {
                Exception exception = (Exception) object;
                return null;
            }
            case 19:
                return (Outcome) object;
            case 20: {
                String first = ((Settings) object).first;
                // Types 20 and 21: empty or null text becomes an empty string. Otherwise, when
                // debug flags are enabled, a fixed placeholder replaces the real value.
                return TextUtils.isEmpty(first) ? "" : (!DebugFlags.isEnabled() ? first : "fakeForAdDebugLog");
            }
            case 21: {
                String second = ((Settings) object).second;
                return TextUtils.isEmpty(second) ? "" : (!DebugFlags.isEnabled() ? second : "fakeForAdDebugLog");
            }
            case 22: {
                HandlerFactory handlerFactory = (HandlerFactory) object;
                return new HandlerHolder(handlerFactory);
            }
            case 23:
                // Yields the simple class name of the extractor that getUnderlyingExtractor
                // returns, which may be the input itself.
                return ((Extractor) object).getUnderlyingExtractor().getClass().getSimpleName();
            case 24: {
                Value value = ((Holder) object).getValue();
                ResultMapper mapper = new ResultMapper(25);
                // Each item is mapped by a type-25 mapper, which lands in the default branch, and
                // the results are copied into an ImmutableList.
                return ImmutableList.copyOf(BaseLogger.transform(value.items, mapper));
            }
            default: {
                Snapshot snapshot = (Snapshot) object;
                Value empty = Value.EMPTY;
                return snapshot.data;
            }
        }
    }
}
