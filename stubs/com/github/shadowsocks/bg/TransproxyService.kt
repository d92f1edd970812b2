// Stand-in for the shadowsocks client core's TransproxyService: the stand-in tunnel service (BaseService) of the transparent-proxy mode.
package com.github.shadowsocks.bg

class TransproxyService : BaseService()
