// The parse manager: frames NMEA 0183 lines or RTCM 3 frames and hands what they hold to the listener.
#include "gnssparselib.h"

#include <cctype>
#include <cmath>
#include <cstdlib>

namespace {

std::vector<std::string> Split(const std::string &text) {
  std::vector<std::string> fields(1);
  for (char c : text) {
    if (c == ',') fields.emplace_back();
    else fields.back() += c;
  }
  return fields;
}

double Num(const std::vector<std::string> &f, size_t i) { return i < f.size() ? atof(f[i].c_str()) : 0; }
int Int(const std::vector<std::string> &f, size_t i) { return i < f.size() ? atoi(f[i].c_str()) : 0; }

// ddmm.mmmm or dddmm.mmmm with its hemisphere letter, in signed degrees.
double Degrees(const std::vector<std::string> &f, size_t i) {
  double v = Num(f, i), deg = floor(v / 100), d = deg + (v - deg * 100) / 60;
  std::string h = i + 1 < f.size() ? f[i + 1] : "";
  return h == "S" || h == "W" ? -d : d;
}

// GnssSateInfo::type of a talker and PRN, -1 for a talker not read.
int System(const std::string &talker, int prn) {
  if (talker == "GP") return prn >= 33 && prn <= 64 ? 3 : 0;
  if (talker == "GL") return 1;
  if (talker == "GB" || talker == "BD") return 2;
  if (talker == "GA") return 4;
  return -1;
}

unsigned Crc24q(const unsigned char *p, size_t n) {
  unsigned crc = 0;
  for (size_t i = 0; i < n; ++i) {
    crc ^= p[i] << 16;
    for (int b = 0; b < 8; ++b) {
      crc <<= 1;
      if (crc & 0x1000000) crc ^= 0x1864CFB;
    }
  }
  return crc & 0xFFFFFF;
}

long long Bits(const unsigned char *p, int pos, int len, bool sign = false) {
  unsigned long long v = 0;
  for (int i = pos; i < pos + len; ++i) v = v << 1 | (p[i / 8] >> (7 - i % 8) & 1);
  return sign && (v >> (len - 1) & 1) ? (long long)(v - (1ULL << len)) : (long long)v;
}

}  // namespace

CDataParseManage::CDataParseManage() : m_listener(0), m_type(0), m_location(), m_satellites() {}

void CDataParseManage::SetParseTpye(int type) {
  m_type = type;
  m_buffer.clear();
}

void CDataParseManage::RegGnssOutputListener(GnssOutputListener *listener) { m_listener = listener; }

void CDataParseManage::UnRegGnssOutputListener() { m_listener = 0; }

std::string CDataParseManage::GetGnssDataGGA() { return m_gga; }

bool CDataParseManage::ProcessParse(char *data, int len) {
  if (len <= 0) return false;
  m_buffer.append(data, len);
  if (m_type == 1) return ParseRtcm();
  bool decoded = false;
  size_t end;
  while ((end = m_buffer.find('\n')) != std::string::npos) {
    std::string line = m_buffer.substr(0, end);
    m_buffer.erase(0, end + 1);
    if (!line.empty() && line.back() == '\r') line.pop_back();
    if (!line.empty() && ParseNmea(line)) decoded = true;
  }
  return decoded;
}

bool CDataParseManage::ParseNmea(const std::string &line) {
  if (line[0] != '$') {
    if (m_listener) m_listener->OnRtkRespondBack(line);
    return false;
  }
  size_t n = line.size();
  if (n < 4 || line[n - 3] != '*' || !isxdigit((unsigned char)line[n - 2]) || !isxdigit((unsigned char)line[n - 1])) return false;
  unsigned sum = 0;
  for (size_t i = 1; i < n - 3; ++i) sum ^= (unsigned char)line[i];
  if (sum != strtoul(line.substr(n - 2).c_str(), 0, 16)) return false;

  std::vector<std::string> f = Split(line.substr(1, n - 4));
  const std::string &address = f[0];
  if (address == "PSENS") OnPoseSensor(f);
  else if (address == "PCMDR") OnCommandReply(line, f);
  if (address.size() != 5 || address[0] == 'P') return true;
  std::string talker = address.substr(0, 2), type = address.substr(2);
  if (type == "GGA") {
    m_gga = line;
    OnGga(f);
  } else if (type == "RMC") {
    int date = Int(f, 9);
    m_location.datatime.year = 2000 + date % 100;
    m_location.datatime.month = date / 100 % 100;
    m_location.datatime.day = date / 10000;
    m_location.velocity = Num(f, 7) * 0.514444;
    m_location.azimuth = Num(f, 8);
  } else if (type == "GSA") {
    m_location.pdop = Num(f, 15);
    m_location.hdop = Num(f, 16);
    m_location.vdop = Num(f, 17);
    static const int kSystemIds[] = {-1, 0, 1, 4, 2};
    int id = Int(f, 18);
    OnGsa(f, talker == "GN" ? (id >= 1 && id <= 4 ? kSystemIds[id] : -1) : System(talker, 0));
  } else if (type == "GST") {
    m_location.hrms = sqrt(Num(f, 6) * Num(f, 6) + Num(f, 7) * Num(f, 7));
    m_location.vrms = Num(f, 8);
  } else if (type == "GSV") {
    OnGsv(f, System(talker, 0));
  }
  return true;
}

void CDataParseManage::OnGga(const std::vector<std::string> &f) {
  double t = Num(f, 1);
  GnssDataTime &time = m_location.datatime;
  time.hour = (int)(t / 10000);
  time.minute = (int)(t / 100) % 100;
  time.second = (int)t % 100;
  time.millisecond = (int)lround((t - floor(t)) * 1000);
  m_location.latitude = Degrees(f, 2);
  m_location.longitude = Degrees(f, 4);
  m_location.solutionType = Int(f, 6);
  m_location.hdop = Num(f, 8);
  m_location.altitude = Num(f, 9);
  m_location.undulation = Num(f, 11);
  m_location.ageOfDiff = Int(f, 13);
  m_location.nBaseId = Int(f, 14);
  m_satellites.SateInfoList.clear();
  m_signals.clear();
  if (m_listener) m_listener->OnGnssLocationCallBack(&m_location);
}

void CDataParseManage::OnGsa(const std::vector<std::string> &f, int system) {
  if (system < 0) return;
  std::set<int> &used = m_used[system];
  used.clear();
  for (size_t i = 3; i <= 14 && i < f.size(); ++i)
    if (!f[i].empty()) used.insert(Int(f, i));
}

void CDataParseManage::OnGsv(const std::vector<std::string> &f, int system) {
  if (system < 0) return;
  std::vector<GnssSateInfo> &list = m_satellites.SateInfoList;
  for (size_t i = 4; i + 4 <= f.size(); i += 4) {
    int prn = Int(f, i), type = system == 0 ? System("GP", prn) : system;
    float snr = Num(f, i + 3);
    size_t k = 0;
    while (k < list.size() && !(list[k].type == type && list[k].prn == prn)) ++k;
    if (k == list.size()) {
      GnssSateInfo info = GnssSateInfo();
      info.type = type;
      info.prn = prn;
      info.elevation = Num(f, i + 1);
      info.azimuth = Num(f, i + 2);
      info.snr1 = snr;
      list.push_back(info);
      m_signals.push_back(1);
    } else if (m_signals[k] < 3) {
      (m_signals[k]++ == 1 ? list[k].snr2 : list[k].snr3) = snr;
    }
  }
  if (Int(f, 2) != Int(f, 1)) return;

  GnssSateInfoList &sats = m_satellites;
  int *inLock[] = {&sats.gpsInLock, &sats.glonassInLock, &sats.bdInLock, &sats.sbasInLock, &sats.gaileoInLock};
  sats.satInLock = sats.gpsInLock = sats.glonassInLock = sats.bdInLock = sats.sbasInLock = sats.gaileoInLock = 0;
  for (GnssSateInfo &info : list) {
    info.status = m_used[info.type == 3 ? 0 : info.type].count(info.prn) ? 1 : 0;
    sats.satInLock += info.status;
    *inLock[info.type] += info.status;
  }
  sats.satInView = (int)list.size();
  if (m_listener) m_listener->OnGnssSateInfoBack(&sats);
}

void CDataParseManage::OnCommandReply(const std::string &line, const std::vector<std::string> &f) {
  static const char *kTypes[] = {"SET", "GET"};
  static const char *kNodes[] = {"WORKMODE", "DATALINK", "DIFFTYPE", "BASEPOS"};
  int type = -1, node = -1;
  for (int i = 0; i < 2; ++i)
    if (f.size() > 1 && f[1] == kTypes[i]) type = i;
  for (int i = 0; i < 4; ++i)
    if (f.size() > 2 && f[2] == kNodes[i]) node = i;
  if (!m_listener) return;
  if (type < 0 || node < 0) {
    m_listener->OnRtkRespondBack(line);
    return;
  }
  size_t start = 0;
  for (int commas = 0; commas < 4 && start != std::string::npos; ++commas) start = line.find(',', start + 1);
  std::string value = start == std::string::npos ? "" : line.substr(start + 1, line.size() - 4 - start);
  m_listener->OnRtkRespondBack(f.size() > 3 && f[3] == "OK", (RtkCommandType)type, (RtkCommandNode)node, value);
}

void CDataParseManage::OnPoseSensor(const std::vector<std::string> &f) {
  if (f.size() < 27) return;
  PoseSensorData pose = PoseSensorData();
  double *values[] = {&pose.dPitch, &pose.dRoll, &pose.dRot, &pose.dGyro_x, &pose.dGyro_y, &pose.dGyro_z,
                      &pose.dAcc_x, &pose.dAcc_y, &pose.dAcc_z, &pose.dMag_x, &pose.dMag_y, &pose.dMag_z,
                      &pose.dMag_x_2, &pose.dMag_y_2, &pose.dMag_z_2, &pose.dYaw, &pose.dYaw_2, &pose.dYaw_Y,
                      &pose.dCorrect_x, &pose.dCorrect_y, &pose.dCorrect_h};
  pose.bIsCalculateOK = Int(f, 1) != 0;
  for (int i = 0; i < 21; ++i) *values[i] = Num(f, i + 2);
  pose.bIsStationary = Int(f, 23) != 0;
  pose.bIsMagneticInterference = Int(f, 24) != 0;
  pose.dInclineAngle = Num(f, 25);
  pose.dAzimuthAngle = Num(f, 26);
  if (m_listener) m_listener->OnGnssPoseSensorCallBack(&pose);
}

bool CDataParseManage::ParseRtcm() {
  bool decoded = false;
  size_t i = 0;
  while ((i = m_buffer.find('\xD3', i)) != std::string::npos) {
    const unsigned char *p = (const unsigned char *)m_buffer.data() + i;
    size_t left = m_buffer.size() - i, len = left < 3 ? 0 : (p[1] & 3) << 8 | p[2];
    if (left < 6 || left < len + 6) break;
    if (Crc24q(p, len + 3) != (unsigned)(p[len + 3] << 16 | p[len + 4] << 8 | p[len + 5])) {
      ++i;
      continue;
    }
    decoded = true;
    i += len + 6;
    int message = (int)Bits(p + 3, 0, 12);
    if ((message != 1005 && message != 1006) || len < 19) continue;
    // Antenna reference point, ECEF in 0.0001 m, to latitude, longitude, ellipsoidal height on WGS-84.
    double x = Bits(p + 3, 34, 38, true) * 1e-4, y = Bits(p + 3, 74, 38, true) * 1e-4, z = Bits(p + 3, 114, 38, true) * 1e-4;
    const double a = 6378137.0, f = 1 / 298.257223563, e2 = f * (2 - f), r = hypot(x, y);
    double lat = atan2(z, r * (1 - e2)), n = a;
    for (int k = 0; k < 10; ++k) {
      n = a / sqrt(1 - e2 * sin(lat) * sin(lat));
      lat = atan2(z + e2 * n * sin(lat), r);
    }
    n = a / sqrt(1 - e2 * sin(lat) * sin(lat));
    GnssRefStationData station = GnssRefStationData();
    station.id = (int)Bits(p + 3, 12, 12);
    station.diffType = message;
    station.latitude = lat * 180 / M_PI;
    station.longitude = atan2(y, x) * 180 / M_PI;
    station.altitude = r * cos(lat) + z * sin(lat) - a * a / n;
    if (m_listener) m_listener->OnGnssRefStationCallBack(&station);
  }
  m_buffer.erase(0, i == std::string::npos ? m_buffer.size() : i);
  return decoded;
}
