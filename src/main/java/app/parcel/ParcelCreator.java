/*
 * Rebuilds objects from a Parcel for one class, chosen by the integer type given at construction.
 * createFromParcel and newArray switch on the same codes 0 to 28, and any other code falls to
 * Feature. Library types mostly hand the parcel to their own CREATOR, while the date selectors and
 * collage classes read raw values in a fixed order. Codes 2, 28 and the default read a
 * size-bounded block of numbered fields through FragmentHost. A Parcel holds untyped values in
 * sequence, so every read order here must match the order in which the object was written.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;
import com.calvonix.privatephoto.Collage.CollageFrameEntity;
import com.calvonix.privatephoto.Collage.CollageImageEntity;
import com.calvonix.privatephoto.Collage.CollageImageTemplate;
import com.calvonix.privatephoto.Collage.CollageItemInfo;
import com.calvonix.privatephoto.Collage.MultiTouchHandler;

import java.util.ArrayList;

import safeparcel.FragmentHost;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. A code outside 0 to 28, negatives included, builds a Feature in both
     * methods.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 0: {
                // The library's CREATOR does all the reading, so the field order is the library's
                // own.
                return PictureFrame.CREATOR.createFromParcel(in);
            }

            case 1: {
                return VorbisComment.CREATOR.createFromParcel(in);
            }
            case 2: {
                // The value from readHeader is compared with dataPosition, so it serves as the end
                // offset of this object's block. Fields are read until the position reaches it.
                int superSize = FragmentHost.readHeader(in);
                int version = 0;
                int accountType = 0;
                // These defaults survive for any field the block lacks. For example, a block
                // holding only fields 1 and 3 yields accountType 0.
                Bundle bundle = null;
                while (in.dataPosition() < superSize) {
                    int fieldId = in.readInt();
                    // The low 16 bits of the header hold the field id.
                    switch ((char) fieldId) {
                        case 1:
                            version = FragmentHost.readInt(in, fieldId);
                            break;
                        case 2:
                            accountType = FragmentHost.readInt(in, fieldId);
                            break;
                        case 3:
                            bundle = FragmentHost.readBundle(in, fieldId);
                            break;

                        // Unrecognized ids are skipped rather than rejected, so a block carrying
                        // extra fields still parses and the known ones are kept.
                        default:
                            FragmentHost.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                // finishHeader gets the same end offset once the loop is done. Only then is the
                // object built from the collected values.
                FragmentHost.finishHeader(in, superSize);
                return new GoogleSignInOptionsExtensionParcelable(version, accountType, bundle);
            }

            case 3: {
                // A single long is read and passed to the factory as the boundary value. Case 4
                // does the same for the forward validator.
                return DateValidatorPointBackward.before(in.readLong());
            }

            case 4: {
                return DateValidatorPointForward.from(in.readLong());
            }

            case 5:{
                RangeDateSelector rds = new RangeDateSelector();
                // Java evaluates constructor arguments left to right, so the first value read
                // becomes the pair's first element. readValue records each value's type, so a
                // written null comes back as null rather than 0. A non-Long value fails the cast
                // with ClassCastException.
                rds.setSelection(new Pair<>((Long) in.readValue(Long.class.getClassLoader()),
                        (Long) in.readValue(Long.class.getClassLoader())));
                return rds;
            }

            case 6: {
                SingleDateSelector sds = new SingleDateSelector();
                // A written null leaves the selection null.
                sds.setSelection((Long) in.readValue(Long.class.getClassLoader()));
                return sds;
            }

            case 7: {
                return IcyHeaders.CREATOR.createFromParcel(in);
            }

            case 8: {
                return IcyInfo.CREATOR.createFromParcel(in);
            }

            case 9: {
                return ApicFrame.CREATOR.createFromParcel(in);
            }
            case 10: {
                return BinaryFrame.CREATOR.createFromParcel(in);
            }
            case 11: {
                return ChapterFrame.CREATOR.createFromParcel(in);
            }
            case 12: {
                return ChapterTocFrame.CREATOR.createFromParcel(in);
            }
            case 13: {
                return CommentFrame.CREATOR.createFromParcel(in);
            }
            case 14: {
                return GeobFrame.CREATOR.createFromParcel(in);
            }
            case 15: {
                return InternalFrame.CREATOR.createFromParcel(in);
            }
            case 16: {
                return MlltFrame.CREATOR.createFromParcel(in);
            }
            case 17: {
                return PrivFrame.CREATOR.createFromParcel(in);
            }
            case 18: {
                return TextInformationFrame.CREATOR.createFromParcel(in);
            }
            case 19: {
                return UrlLinkFrame.CREATOR.createFromParcel(in);
            }

            case 20: {
                CollageFrameEntity cfe = new CollageFrameEntity();
                // Matrix.setValues takes the nine values of a 3x3 matrix. readFloatArray into a
                // fixed-size array throws if the written array has a different length, so the
                // writer must send exactly nine floats.
                cfe.matrix = new Matrix();
                float[] matrixValues = new float[9];
                in.readFloatArray(matrixValues);
                cfe.matrix.setValues(matrixValues);
                // readParcelable returns null when null was written, so uri can be null.
                cfe.uri = in.readParcelable(Uri.class.getClassLoader());
                return cfe;
            }

            case 21: {
                CollageImageEntity cie = new CollageImageEntity();
                // These starting values are mostly overwritten by the reads below. matrix,
                // translation and items are never read, so they always keep the identity Matrix, a
                // zeroed two-element array and an empty list.
                cie.visible = true;
                cie.flipHorizontal = false;
                cie.flipVertical = false;
                cie.shapeType = 1;
                cie.matrix = new Matrix();
                cie.translation = new float[2];
                cie.items = new ArrayList<>();
                cie.scale = 0.25;
                cie.uri = null;
                cie.frameIndex = -1;
                cie.locked = false;
                cie.borderColor = Color.GREEN;
                cie.cornerRadius = 3;
                cie.bounds = new RectF();
                cie.selectable = true;
                new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0, Color.GRAY});
                boolean[] trueFalseArray = new boolean[3];
                // The first boolean array holds exactly three flags, in the order visible,
                // flipHorizontal, flipVertical. A different written length makes readBooleanArray
                // throw.
                in.readBooleanArray(trueFalseArray);
                cie.visible = trueFalseArray[0];
                cie.flipHorizontal = trueFalseArray[1];
                cie.flipVertical = trueFalseArray[2];
                // After the flags come four ints (posX, posY, width, height). Then come fifteen
                // floats (crop, padding, stroke, shadow, alpha and rotation), in exactly this
                // order.
                cie.posX = in.readInt();
                cie.posY = in.readInt();
                cie.width = in.readInt();
                cie.height = in.readInt();
                cie.cropLeft = in.readFloat();
                cie.cropTop = in.readFloat();
                cie.cropRight = in.readFloat();
                cie.cropBottom = in.readFloat();
                cie.paddingLeft = in.readFloat();
                cie.paddingTop = in.readFloat();
                cie.paddingRight = in.readFloat();
                cie.paddingBottom = in.readFloat();
                cie.strokeWidth = in.readFloat();
                cie.shadowRadius = in.readFloat();
                cie.shadowDx = in.readFloat();
                cie.shadowDy = in.readFloat();
                cie.shadowAlpha = in.readFloat();
                cie.alpha = in.readFloat();
                cie.rotation = in.readFloat();
                // shapeType and scale read here replace the starting values 1 and 0.25.
                cie.shapeType = in.readInt();
                cie.scale = in.readDouble();
                cie.uri = in.readParcelable(Uri.class.getClassLoader());
                cie.frameIndex = in.readInt();
                boolean[] trueFalseArray1 = new boolean[2];
                // The second array holds two flags, locked then selectable.
                in.readBooleanArray(trueFalseArray1);
                cie.locked = trueFalseArray1[0];
                cie.selectable = trueFalseArray1[1];
                cie.borderColor = in.readInt();
                cie.cornerRadius = in.readFloat();
                // A null RectF written by the sender replaces the default bounds with null.
                cie.bounds = in.readParcelable(RectF.class.getClassLoader());
                return cie;
            }

            case 22: {
                // The constructor receives the parcel first, so whatever it consumes comes before
                // the reads below. The int read next is not stored; reading it only moves past its
                // four bytes.
                CollageImageTemplate collageImageTemplate = new CollageImageTemplate(in);
                in.readInt();
                collageImageTemplate.timestamp = in.readLong();
                collageImageTemplate.name = in.readString();
                collageImageTemplate.path = in.readString();
                collageImageTemplate.thumbnail = in.readString();
                return collageImageTemplate;
            }

            case 23: {
                // All reading is left to the CollageItemInfo constructor.
                return new CollageItemInfo(in);
            }

            case 24: {
                // Every starting value set here except pointerCoords is replaced by a read below,
                // so pointerCoords stays null.
                MultiTouchHandler mp = new MultiTouchHandler(0);
                mp.matrix = new Matrix();
                mp.savedMatrix = new Matrix();
                mp.mode = 0;
                mp.startPoint = new PointF();
                mp.midPoint = new PointF();
                mp.oldDist = 1f;
                mp.oldRotation = 0f;
                mp.rotation = 0f;
                mp.pointerCoords = null;
                mp.rotateEnabled = false;
                mp.zoomEnabled = true;
                mp.canTranslateY = true;
                mp.canTranslateX = true;
                mp.baseScale = 1f;
                mp.baseMatrix = new Matrix();
                mp.savedBaseMatrix = new Matrix();
                mp.boundLimit = -1f;
                mp.savedTranslation = new PointF(0, 0);
                mp.translation = new PointF(0, 0);
                float[] matrixValues = new float[9];
                // Four 3x3 matrices are read as nine floats each, in the order matrix,
                // savedMatrix, baseMatrix, savedBaseMatrix, with other values between them. Each
                // gets a fresh Matrix, so the defaults above are not reused.
                in.readFloatArray(matrixValues);
                mp.matrix = new Matrix();
                mp.matrix.setValues(matrixValues);
                float[] savedMatrixValues = new float[9];
                in.readFloatArray(savedMatrixValues);
                mp.savedMatrix = new Matrix();
                mp.savedMatrix.setValues(savedMatrixValues);
                // Between the first two matrices and the flags come mode as an int and startPoint
                // and midPoint as parcelables, which may be null. Then come oldDist, oldRotation
                // and rotation as floats.
                mp.mode = in.readInt();
                mp.startPoint = in.readParcelable(PointF.class.getClassLoader());
                mp.midPoint = in.readParcelable(PointF.class.getClassLoader());
                mp.oldDist = in.readFloat();
                mp.oldRotation = in.readFloat();
                mp.rotation = in.readFloat();
                boolean[] tranFalseArray = new boolean[4];
                // The four flags are in the order rotateEnabled, zoomEnabled, canTranslateY,
                // canTranslateX, with Y before X. The written array must have exactly four
                // entries.
                in.readBooleanArray(tranFalseArray);
                mp.rotateEnabled = tranFalseArray[0];
                mp.zoomEnabled = tranFalseArray[1];
                mp.canTranslateY = tranFalseArray[2];
                mp.canTranslateX = tranFalseArray[3];
                mp.baseScale = in.readFloat();
                float[] baseMatrixValues = new float[9];
                in.readFloatArray(baseMatrixValues);
                mp.baseMatrix = new Matrix();
                mp.baseMatrix.setValues(baseMatrixValues);
                float[] savedBaseMatrixValues = new float[9];
                in.readFloatArray(savedBaseMatrixValues);
                mp.savedBaseMatrix = new Matrix();
                mp.savedBaseMatrix.setValues(savedBaseMatrixValues);
                mp.boundLimit = in.readFloat();
                // The two PointF values are read last, savedTranslation then translation, and
                // either can be null.
                mp.savedTranslation = in.readParcelable(PointF.class.getClassLoader());
                mp.translation = in.readParcelable(PointF.class.getClassLoader());
                return mp;
            }

            case 25:{
                return MdtaMetadataEntry.CREATOR.createFromParcel(in);
            }

            case 26:{
                return MotionPhotoMetadata.CREATOR.createFromParcel(in);
            }

            case 27:{
                return SmtaMetadataEntry.CREATOR.createFromParcel(in);
            }

            case 28:{
                // Same numbered-field block as case 2. Ids 1 and 2 are ints, 3 is a PendingIntent
                // and 4 is a string; absent fields stay 0 or null.
                int superSize = FragmentHost.readHeader(in);
                int statusCode = 0;
                int errorCode = 0;
                PendingIntent resolution = null;
                String errorMessage = null;
                while (in.dataPosition() < superSize) {
                    int fieldId = in.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            statusCode = FragmentHost.readInt(in, fieldId);
                            break;
                        case 2:
                            errorCode = FragmentHost.readInt(in, fieldId);
                            break;
                        case 3:
                            // FragmentHost.readParcelable is handed PendingIntent.CREATOR to build
                            // the object, and the result is cast back to PendingIntent.
                            resolution = (PendingIntent) FragmentHost.readParcelable(in, fieldId, PendingIntent.CREATOR);
                            break;
                        case 4:
                            errorMessage = FragmentHost.readString(in, fieldId);
                            break;
                        default:
                            FragmentHost.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                FragmentHost.finishHeader(in, superSize);
                return new ConnectionResult(statusCode, errorCode, resolution, errorMessage);
            }

            default: {
                int superSize = FragmentHost.readHeader(in);
                // version starts at -1 rather than 0, so a block without field 3 gives a Feature
                // with version -1.
                long version = -1;
                String name = null;
                int accountType = 0;
                while (in.dataPosition() < superSize) {
                    int fieldId = in.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            // Field ids run name, accountType, version, while the constructor
                            // below takes accountType, version, name. A change to either order
                            // must keep this mapping.
                            name = FragmentHost.readString(in, fieldId);
                            break;
                        case 2:
                            accountType = FragmentHost.readInt(in, fieldId);
                            break;
                        case 3:
                            version = FragmentHost.readLong(in, fieldId);
                            break;

                        default:
                            FragmentHost.skipUnknownField(in, fieldId);
                            break;
                    }
                }
                FragmentHost.finishHeader(in, superSize);
                return new Feature(accountType, version, name);
            }
        }
    }

    @Override
    public Object[] newArray(int instances) {
        // Each code must name the same class here as in createFromParcel, so adding or renumbering
        // a type means changing both switches together. The default gives Feature arrays to match.
        switch (type) {
            case 0:{
                return new PictureFrame[instances];
            }
            case 1:{
                return new VorbisComment[instances];
            }
            case 2:{
                return new GoogleSignInOptionsExtensionParcelable[instances];
            }
            case 3:{
                return new DateValidatorPointBackward[instances];
            }
            case 4:{
                return new DateValidatorPointForward[instances];
            }

            case 5:{
                return new RangeDateSelector[instances];
            }
            case 6:{
                return new SingleDateSelector[instances];
            }
            case 7:{
                return new IcyHeaders[instances];
            }
            case 8:{
                return new IcyInfo[instances];
            }
            case 9:{
                return new ApicFrame[instances];
            }
            case 10:{
                return new BinaryFrame[instances];
            }
            case 11:{
                return new ChapterFrame[instances];
            }
            case 12:{
                return new ChapterTocFrame[instances];
            }
            case 13:{
                return new CommentFrame[instances];
            }
            case 14:{
                return new GeobFrame[instances];
            }
            case 15:{
                return new InternalFrame[instances];
            }
            case 16:{
                return new MlltFrame[instances];
            }
            case 17:{
                return new PrivFrame[instances];
            }
            case 18:{
                return new TextInformationFrame[instances];
            }
            case 19:{
                return new UrlLinkFrame[instances];
            }

            case 20:{
                return new CollageFrameEntity[instances];
            }

            case 21:{
                return new CollageImageEntity[instances];
            }

            case 22:{
                return new CollageImageTemplate[instances];
            }

            case 23:{
                return new CollageItemInfo[instances];
            }

            case 24:{
                return new MultiTouchHandler[instances];
            }

            case 25:{
                return new MdtaMetadataEntry[instances];
            }

            case 26:{
                return new MotionPhotoMetadata[instances];
            }

            case 27:{
                return new SmtaMetadataEntry[instances];
            }

            case 28:{
                return new ConnectionResult[instances];
            }

            default:{
                return new Feature[instances];
            }
        }
    }
}
