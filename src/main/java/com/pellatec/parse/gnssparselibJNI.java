/*
 * Binds Java to the native "gnssparselib" library: each static native method forwards one
 * operation on a native C++ object, and each static helper near the end carries calls from native
 * code back into Java. Proxy classes such as GnssLocationData, VectorGnssSateInfo and
 * CDataParseManage hold a native pointer as a long and route every constructor, field access and
 * method call through these entry points. Parsing flows one way: a CDataParseManage gets a parse
 * type and raw bytes, and decoded results come back through a registered GnssOutputListener. Those
 * results arrive via the SwigDirector_ helpers, which wrap native pointers in Java proxies before
 * calling the listener. The static initializer loads the library and initializes the module before
 * any native method here can be used.
 */
package com.pellatec.parse;

/**
 * Holds only static members and no instance state, so the class acts as a single bridge shared by
 * every proxy class in the package; touching any member first runs the static initializer.
 */
public class gnssparselibJNI {
  /**
   * Frees the native listener at the given address; calling it twice with the same address, or
   * with an address another owner has freed, would free the same native memory again.
   */
  public final static native void delete_GnssOutputListener(long jarg1);
  /**
   * Follows the convention used throughout: the long argument is the native address of the object,
   * and the proxy object passed beside it keeps that Java wrapper reachable during the native
   * call, so the garbage collector cannot free the native memory mid-call.
   */
  public final static native void GnssOutputListener_OnGnssLocationCallBack(long jarg1, GnssOutputListener jarg1_, long jarg2, GnssLocationData jarg2_);
  public final static native void GnssOutputListener_OnGnssRefStationCallBack(long jarg1, GnssOutputListener jarg1_, long jarg2, GnssRefStationData jarg2_);
  public final static native void GnssOutputListener_OnGnssSateInfoBack(long jarg1, GnssOutputListener jarg1_, long jarg2, GnssSateInfoList jarg2_);
  public final static native void GnssOutputListener_OnGnssPoseSensorCallBack(long jarg1, GnssOutputListener jarg1_, long jarg2, PoseSensorData jarg2_);
  /**
   * Two native overloads of the same C++ method are told apart by the __SWIG_0 and __SWIG_1
   * suffixes, because JNI entry points cannot share a name with different signatures here; the
   * first takes a flag, two enum values passed as ints, and a string.
   */
  public final static native void GnssOutputListener_OnRtkRespondBack__SWIG_0(long jarg1, GnssOutputListener jarg1_, boolean jarg2, int jarg3, int jarg4, String jarg5);
  public final static native void GnssOutputListener_OnRtkRespondBack__SWIG_1(long jarg1, GnssOutputListener jarg1_, String jarg2);
  /**
   * Returns the address of a newly allocated native listener as a long; the Java proxy stores this
   * value and must later pass it to delete_GnssOutputListener or hand ownership to native code.
   */
  public final static native long new_GnssOutputListener();
  /**
   * Links a Java listener object to its native counterpart so native code can call the Java
   * overrides through the SwigDirector_ helpers below; mem_own says whether Java owns the native
   * memory, and weak_global selects a weak or strong JNI reference to the Java object.
   */
  public final static native void GnssOutputListener_director_connect(GnssOutputListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native listener between Java and native code; the boolean picks the
   * direction, which decides which side is responsible for deleting the native object.
   */
  public final static native void GnssOutputListener_change_ownership(GnssOutputListener obj, long cptr, boolean take_or_release);
  /**
   * Two constructors for the native vector of satellite entries, one with no arguments and one
   * taking a long, which the naming suggests is an initial size; both return the new vector's
   * native address.
   */
  public final static native long new_VectorGnssSateInfo__SWIG_0();
  public final static native long new_VectorGnssSateInfo__SWIG_1(long jarg1);
  /**
   * Size and capacity come back as long because the native size type can exceed the range of a
   * Java int, while get and set below take an int index.
   */
  public final static native long VectorGnssSateInfo_size(long jarg1, VectorGnssSateInfo jarg1_);
  public final static native long VectorGnssSateInfo_capacity(long jarg1, VectorGnssSateInfo jarg1_);
  public final static native void VectorGnssSateInfo_reserve(long jarg1, VectorGnssSateInfo jarg1_, long jarg2);
  public final static native boolean VectorGnssSateInfo_isEmpty(long jarg1, VectorGnssSateInfo jarg1_);
  public final static native void VectorGnssSateInfo_clear(long jarg1, VectorGnssSateInfo jarg1_);
  /**
   * Adds the GnssSateInfo found at the given native address to the end of the vector; the proxy
   * argument only keeps the Java wrapper reachable during the call.
   */
  public final static native void VectorGnssSateInfo_add(long jarg1, VectorGnssSateInfo jarg1_, long jarg2, GnssSateInfo jarg2_);
  /**
   * Returns the native address of the element at the index rather than a copy of its fields, so
   * the proxy built from it refers to storage owned by the vector.
   */
  public final static native long VectorGnssSateInfo_get(long jarg1, VectorGnssSateInfo jarg1_, int jarg2);
  public final static native void VectorGnssSateInfo_set(long jarg1, VectorGnssSateInfo jarg1_, int jarg2, long jarg3, GnssSateInfo jarg3_);
  /**
   * Frees the native vector; any element proxies built from addresses returned by get refer to
   * that freed storage afterwards.
   */
  public final static native void delete_VectorGnssSateInfo(long jarg1);
  /**
   * Each field of the native GnssSateInfo struct gets a setter and getter pair; every read or
   * write crosses JNI, so reading many fields in a loop costs one native call per field.
   */
  public final static native void GnssSateInfo_type_set(long jarg1, GnssSateInfo jarg1_, int jarg2);
  public final static native int GnssSateInfo_type_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_prn_set(long jarg1, GnssSateInfo jarg1_, int jarg2);
  public final static native int GnssSateInfo_prn_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_status_set(long jarg1, GnssSateInfo jarg1_, int jarg2);
  public final static native int GnssSateInfo_status_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_elevation_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public final static native float GnssSateInfo_elevation_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_azimuth_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public final static native float GnssSateInfo_azimuth_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_snr1_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public final static native float GnssSateInfo_snr1_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_snr2_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public final static native float GnssSateInfo_snr2_get(long jarg1, GnssSateInfo jarg1_);
  public final static native void GnssSateInfo_snr3_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public final static native float GnssSateInfo_snr3_get(long jarg1, GnssSateInfo jarg1_);
  /**
   * Allocation and release of a standalone GnssSateInfo; the address from new_ must reach delete_
   * exactly once.
   */
  public final static native long new_GnssSateInfo();
  public final static native void delete_GnssSateInfo(long jarg1);
  /**
   * Date and time fields are stored as separate ints on the native GnssDataTime struct, each read
   * and written through its own accessor pair.
   */
  public final static native void GnssDataTime_year_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_year_get(long jarg1, GnssDataTime jarg1_);
  public final static native void GnssDataTime_month_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_month_get(long jarg1, GnssDataTime jarg1_);
  public final static native void GnssDataTime_day_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_day_get(long jarg1, GnssDataTime jarg1_);
  public final static native void GnssDataTime_hour_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_hour_get(long jarg1, GnssDataTime jarg1_);
  public final static native void GnssDataTime_minute_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_minute_get(long jarg1, GnssDataTime jarg1_);
  public final static native void GnssDataTime_second_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_second_get(long jarg1, GnssDataTime jarg1_);
  public final static native void GnssDataTime_millisecond_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public final static native int GnssDataTime_millisecond_get(long jarg1, GnssDataTime jarg1_);
  public final static native long new_GnssDataTime();
  public final static native void delete_GnssDataTime(long jarg1);
  /**
   * Per-system satellite counts on GnssSateInfoList are plain ints, read and written in place on
   * the native struct.
   */
  public final static native void GnssSateInfoList_satInView_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_satInView_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native void GnssSateInfoList_satInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_satInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native void GnssSateInfoList_gpsInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_gpsInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native void GnssSateInfoList_glonassInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_glonassInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native void GnssSateInfoList_bdInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_bdInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native void GnssSateInfoList_sbasInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_sbasInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native void GnssSateInfoList_gaileoInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public final static native int GnssSateInfoList_gaileoInLock_get(long jarg1, GnssSateInfoList jarg1_);
  /**
   * The setter copies data from the vector at the given native address into the struct's member;
   * the getter returns the member's own address, so a proxy built from it shares storage with the
   * GnssSateInfoList.
   */
  public final static native void GnssSateInfoList_SateInfoList_set(long jarg1, GnssSateInfoList jarg1_, long jarg2, VectorGnssSateInfo jarg2_);
  public final static native long GnssSateInfoList_SateInfoList_get(long jarg1, GnssSateInfoList jarg1_);
  public final static native long new_GnssSateInfoList();
  public final static native void delete_GnssSateInfoList(long jarg1);
  /**
   * GnssLocationData keeps position as doubles and the precision figures as floats, each with its
   * own native accessor pair.
   */
  public final static native void GnssLocationData_latitude_set(long jarg1, GnssLocationData jarg1_, double jarg2);
  public final static native double GnssLocationData_latitude_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_longitude_set(long jarg1, GnssLocationData jarg1_, double jarg2);
  public final static native double GnssLocationData_longitude_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_altitude_set(long jarg1, GnssLocationData jarg1_, double jarg2);
  public final static native double GnssLocationData_altitude_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_hrms_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_hrms_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_vrms_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_vrms_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_pdop_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_pdop_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_hdop_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_hdop_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_vdop_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_vdop_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_solutionType_set(long jarg1, GnssLocationData jarg1_, int jarg2);
  public final static native int GnssLocationData_solutionType_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_ageOfDiff_set(long jarg1, GnssLocationData jarg1_, int jarg2);
  public final static native int GnssLocationData_ageOfDiff_get(long jarg1, GnssLocationData jarg1_);
  /**
   * The datatime member is a nested struct, so the setter takes a GnssDataTime address and the
   * getter returns the address of the embedded struct rather than a new allocation.
   */
  public final static native void GnssLocationData_datatime_set(long jarg1, GnssLocationData jarg1_, long jarg2, GnssDataTime jarg2_);
  public final static native long GnssLocationData_datatime_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_undulation_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_undulation_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_velocity_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_velocity_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_azimuth_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public final static native float GnssLocationData_azimuth_get(long jarg1, GnssLocationData jarg1_);
  public final static native void GnssLocationData_nBaseId_set(long jarg1, GnssLocationData jarg1_, int jarg2);
  public final static native int GnssLocationData_nBaseId_get(long jarg1, GnssLocationData jarg1_);
  public final static native long new_GnssLocationData();
  public final static native void delete_GnssLocationData(long jarg1);
  /**
   * GnssRefStationData accessors follow the same pattern: ints for the identifier and difference
   * type, doubles for the position.
   */
  public final static native void GnssRefStationData_id_set(long jarg1, GnssRefStationData jarg1_, int jarg2);
  public final static native int GnssRefStationData_id_get(long jarg1, GnssRefStationData jarg1_);
  public final static native void GnssRefStationData_diffType_set(long jarg1, GnssRefStationData jarg1_, int jarg2);
  public final static native int GnssRefStationData_diffType_get(long jarg1, GnssRefStationData jarg1_);
  public final static native void GnssRefStationData_latitude_set(long jarg1, GnssRefStationData jarg1_, double jarg2);
  public final static native double GnssRefStationData_latitude_get(long jarg1, GnssRefStationData jarg1_);
  public final static native void GnssRefStationData_longitude_set(long jarg1, GnssRefStationData jarg1_, double jarg2);
  public final static native double GnssRefStationData_longitude_get(long jarg1, GnssRefStationData jarg1_);
  public final static native void GnssRefStationData_altitude_set(long jarg1, GnssRefStationData jarg1_, double jarg2);
  public final static native double GnssRefStationData_altitude_get(long jarg1, GnssRefStationData jarg1_);
  public final static native long new_GnssRefStationData();
  public final static native void delete_GnssRefStationData(long jarg1);
  /**
   * PoseSensorData mixes boolean flags with double readings; each field, including the numbered _2
   * variants, is a separate member of the native struct with its own accessor pair.
   */
  public final static native void PoseSensorData_bIsCalculateOK_set(long jarg1, PoseSensorData jarg1_, boolean jarg2);
  public final static native boolean PoseSensorData_bIsCalculateOK_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dPitch_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dPitch_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dRoll_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dRoll_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dRot_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dRot_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dGyro_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dGyro_x_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dGyro_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dGyro_y_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dGyro_z_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dGyro_z_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dAcc_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dAcc_x_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dAcc_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dAcc_y_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dAcc_z_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dAcc_z_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dMag_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dMag_x_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dMag_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dMag_y_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dMag_z_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dMag_z_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dMag_x_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dMag_x_2_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dMag_y_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dMag_y_2_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dMag_z_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dMag_z_2_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dYaw_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dYaw_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dYaw_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dYaw_2_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dYaw_Y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dYaw_Y_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dCorrect_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dCorrect_x_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dCorrect_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dCorrect_y_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dCorrect_h_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dCorrect_h_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_bIsStationary_set(long jarg1, PoseSensorData jarg1_, boolean jarg2);
  public final static native boolean PoseSensorData_bIsStationary_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_bIsMagneticInterference_set(long jarg1, PoseSensorData jarg1_, boolean jarg2);
  public final static native boolean PoseSensorData_bIsMagneticInterference_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dInclineAngle_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dInclineAngle_get(long jarg1, PoseSensorData jarg1_);
  public final static native void PoseSensorData_dAzimuthAngle_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public final static native double PoseSensorData_dAzimuthAngle_get(long jarg1, PoseSensorData jarg1_);
  public final static native long new_PoseSensorData();
  public final static native void delete_PoseSensorData(long jarg1);
  /**
   * Creates and frees the native parse manager; a listener registered on it should be unregistered
   * before delete_CDataParseManage, unless native code is shown to handle that.
   */
  public final static native long new_CDataParseManage();
  public final static native void delete_CDataParseManage(long jarg1);
  /**
   * Sets the parse type as a plain int on the native manager; the name is kept as spelled because
   * the native symbol must match exactly.
   */
  public final static native void CDataParseManage_SetParseTpye(long jarg1, CDataParseManage jarg1_, int jarg2);
  /**
   * Hands the byte array and an int to the native parser and returns its boolean result; decoded
   * data is delivered through the registered listener's callbacks, not through the return value.
   */
  public final static native boolean CDataParseManage_ProcessParse(long jarg1, CDataParseManage jarg1_, byte[] jarg2, int jarg3);
  /**
   * Registers the native side of a GnssOutputListener with the manager; the Java listener must
   * stay reachable while registered, or native callbacks could reach a collected object.
   */
  public final static native void CDataParseManage_RegGnssOutputListener(long jarg1, CDataParseManage jarg1_, long jarg2, GnssOutputListener jarg2_);
  /**
   * Takes no listener argument, so it detaches whatever listener the manager currently holds.
   */
  public final static native void CDataParseManage_UnRegGnssOutputListener(long jarg1, CDataParseManage jarg1_);
  /**
   * Returns a Java String built by native code from the manager's current state.
   */
  public final static native String CDataParseManage_GetGnssDataGGA(long jarg1, CDataParseManage jarg1_);
  /**
   * Called from native code when a location result is ready: a zero address becomes null, so
   * implementations must handle a null argument, and any other address is wrapped with the
   * ownership flag false, so the Java proxy never frees the native data.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssLocationCallBack(GnssOutputListener jself, long jarg2) {
    jself.OnGnssLocationCallBack((jarg2 == 0) ? null : new GnssLocationData(jarg2, false));
  }

  /**
   * Same upcall pattern as the location callback, wrapping a reference station result without
   * taking ownership.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssRefStationCallBack(GnssOutputListener jself, long jarg2) {
    jself.OnGnssRefStationCallBack((jarg2 == 0) ? null : new GnssRefStationData(jarg2, false));
  }

  /**
   * Wraps the satellite list without ownership; the embedded vector obtained from it through
   * SateInfoList_get also points into native-owned memory.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssSateInfoBack(GnssOutputListener jself, long jarg2) {
    jself.OnGnssSateInfoBack((jarg2 == 0) ? null : new GnssSateInfoList(jarg2, false));
  }

  /**
   * Same pattern for pose sensor results; a zero address reaches the listener as null.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssPoseSensorCallBack(GnssOutputListener jself, long jarg2) {
    jself.OnGnssPoseSensorCallBack((jarg2 == 0) ? null : new PoseSensorData(jarg2, false));
  }

  /**
   * Converts the two raw ints into RtkCommandType and RtkCommandNode constants before calling the
   * Java override, so a value with no matching constant would fail in swigToEnum before the
   * listener runs.
   */
  public static void SwigDirector_GnssOutputListener_OnRtkRespondBack__SWIG_0(GnssOutputListener jself, boolean jarg2, int jarg3, int jarg4, String jarg5) {
    jself.OnRtkRespondBack(jarg2, RtkCommandType.swigToEnum(jarg3), RtkCommandNode.swigToEnum(jarg4), jarg5);
  }

  /**
   * The single-string overload passes the text straight through with no conversion.
   */
  public static void SwigDirector_GnssOutputListener_OnRtkRespondBack__SWIG_1(GnssOutputListener jself, String jarg2) {
    jself.OnRtkRespondBack(jarg2);
  }

  /**
   * Lets the native library cache references to the Java upcall methods above; it is declared here
   * so the static initializer can run it once, right after loading.
   */
  private final static native void swig_module_init();
  static {
    // Loads the native library by base name from the platform library path; if it cannot be found,
    // class initialization fails with UnsatisfiedLinkError, and every later use of this class
    // fails too.
    System.loadLibrary("gnssparselib");
    // Must run after loadLibrary, because this call is itself a native method and has nothing to
    // bind to until the library is loaded.
    swig_module_init();
  }
}
