// SWIG interface: the Java binding of gnssparselib in package com.pellatec.parse.
%module(directors="1") gnssparselib

%{
#include "gnssparselib.h"
%}

%include "std_string.i"
%include "various.i"
%apply char *BYTE { char *data };
%feature("director") GnssOutputListener;

struct GnssSateInfo;

namespace std {
  template<class T> class vector {
  public:
    typedef size_t size_type;
    vector();
    vector(size_type n);
    size_type size() const;
    size_type capacity() const;
    void reserve(size_type n);
    %rename(isEmpty) empty;
    bool empty() const;
    void clear();
    %rename(add) push_back;
    void push_back(const T &x);
    %extend {
      T &get(int i) { return (*$self)[i]; }
      void set(int i, const T &x) { (*$self)[i] = x; }
    }
  };
}
%template(VectorGnssSateInfo) std::vector<GnssSateInfo>;

%include "gnssparselib.h"
