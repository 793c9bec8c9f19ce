/*
 * Rebuilds a MediaTrack from a safe-parcel. Fields are read in whatever order they appear until
 * the object's end, each into a local, and the track is then assembled with MediaTrack.Builder
 * from the id and type plus the other values.
 */
package seldatix.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;

import seldatix.castinternal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: zero for id, type and subtype, and
        // null for the strings and the role list.
        long id = 0;
        String contentId = null;
        String contentType = null;
        String name = null;
        String language = null;
        ArrayList<String> roles = null;
        String customDataJson = null;
        int type = 0;
        int subtype = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 10 map to id, type, content id, content type, name, language, subtype,
            // roles and custom data JSON. For example, a parcel holding only fields 2 and 3 yields
            // a track with that id and type and everything else at its default.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    id = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    contentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    contentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    subtype = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    roles = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 10:
                    customDataJson = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their header length, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The custom data string is turned into a JSON object only here, after every field has
        // been read.
        // The MediaTrack constructor is not public: the track is built with its Builder.
        return new MediaTrack.Builder(id, type).setContentId(contentId).setContentType(contentType).setName(name).setLanguage(language).setSubtype(subtype).setRoles(roles)
                .setCustomData(CastUtils.parseJson(customDataJson)).build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaTrack[i];
    }
}
