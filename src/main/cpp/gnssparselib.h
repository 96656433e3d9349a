// Declarations of gnssparselib: the data handed to the listener, the listener and the parse manager.
#ifndef GNSSPARSELIB_H
#define GNSSPARSELIB_H

#include <set>
#include <string>
#include <vector>

struct GnssLocationData;
struct GnssRefStationData;
struct GnssSateInfoList;
struct PoseSensorData;

enum RtkCommandType { RTK_CMD_SET, RTK_CMD_GET };
enum RtkCommandNode { RTK_NODE_WORKMODE, RTK_NODE_DATALINK, RTK_NODE_DIFFTYPE, RTK_NODE_BASEPOS };

// Implemented by the caller; CDataParseManage calls it for each decoded message.
class GnssOutputListener {
public:
  virtual ~GnssOutputListener() {}
  virtual void OnGnssLocationCallBack(GnssLocationData *data) = 0;
  virtual void OnGnssRefStationCallBack(GnssRefStationData *data) = 0;
  virtual void OnGnssSateInfoBack(GnssSateInfoList *data) = 0;
  virtual void OnGnssPoseSensorCallBack(PoseSensorData *data) = 0;
  virtual void OnRtkRespondBack(bool result, RtkCommandType type, RtkCommandNode node, std::string value) = 0;
  virtual void OnRtkRespondBack(std::string text) = 0;
};

// type: 0 GPS, 1 GLONASS, 2 BeiDou, 3 SBAS, 4 Galileo; status 1 when used in the fix.
struct GnssSateInfo {
  int type;
  int prn;
  int status;
  float elevation;
  float azimuth;
  float snr1;
  float snr2;
  float snr3;
};

struct GnssDataTime {
  int year;
  int month;
  int day;
  int hour;
  int minute;
  int second;
  int millisecond;
};

struct GnssSateInfoList {
  int satInView;
  int satInLock;
  int gpsInLock;
  int glonassInLock;
  int bdInLock;
  int sbasInLock;
  int gaileoInLock;
  std::vector<GnssSateInfo> SateInfoList;
};

struct GnssLocationData {
  double latitude;
  double longitude;
  double altitude;
  float hrms;
  float vrms;
  float pdop;
  float hdop;
  float vdop;
  int solutionType;
  int ageOfDiff;
  GnssDataTime datatime;
  float undulation;
  float velocity;
  float azimuth;
  int nBaseId;
};

struct GnssRefStationData {
  int id;
  int diffType;
  double latitude;
  double longitude;
  double altitude;
};

struct PoseSensorData {
  bool bIsCalculateOK;
  double dPitch;
  double dRoll;
  double dRot;
  double dGyro_x;
  double dGyro_y;
  double dGyro_z;
  double dAcc_x;
  double dAcc_y;
  double dAcc_z;
  double dMag_x;
  double dMag_y;
  double dMag_z;
  double dMag_x_2;
  double dMag_y_2;
  double dMag_z_2;
  double dYaw;
  double dYaw_2;
  double dYaw_Y;
  double dCorrect_x;
  double dCorrect_y;
  double dCorrect_h;
  bool bIsStationary;
  bool bIsMagneticInterference;
  double dInclineAngle;
  double dAzimuthAngle;
};

// Parses a receiver's byte stream: NMEA 0183 (parse type 0) or RTCM 3 (parse type 1).
class CDataParseManage {
public:
  CDataParseManage();
  void SetParseTpye(int type);
  bool ProcessParse(char *data, int len);
  void RegGnssOutputListener(GnssOutputListener *listener);
  void UnRegGnssOutputListener();
  std::string GetGnssDataGGA();
#ifndef SWIG
private:
  bool ParseNmea(const std::string &line);
  bool ParseRtcm();
  void OnGga(const std::vector<std::string> &f);
  void OnGsa(const std::vector<std::string> &f, int system);
  void OnGsv(const std::vector<std::string> &f, int system);
  void OnCommandReply(const std::string &line, const std::vector<std::string> &f);
  void OnPoseSensor(const std::vector<std::string> &f);

  GnssOutputListener *m_listener;
  int m_type;
  std::string m_buffer;
  std::string m_gga;
  GnssLocationData m_location;
  GnssSateInfoList m_satellites;
  std::vector<int> m_signals;  // GSV groups seen for each satellite of m_satellites
  std::set<int> m_used[5];     // used PRNs by GnssSateInfo::type (SBAS looked up under GPS)
#endif
};

#endif
