// Stand-in for drake Net's request method enum, written from the app's callers.
package com.drake.net.request

enum class Method { GET, POST }
