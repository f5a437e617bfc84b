package com.valvorix.core.core_network

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import java.net.InetSocketAddress
import org.junit.rules.ExternalResource

/**
 * The content server stand-in, fresh from data.json for each test, on a free port, with an Apollo
 * client signed in as the first user (token-u1).
 */
class ContentServerRule : ExternalResource() {

    lateinit var url: String
    lateinit var apolloClient: ApolloClient
    private lateinit var http: HttpServer

    override fun before() {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { server.handle(it) }
        http.start()
        url = "http://127.0.0.1:${http.address.port}/"
        apolloClient = ApolloClient.Builder().serverUrl(url).addHttpHeader("X-Auth-Token", "token-u1").build()
    }

    override fun after() {
        apolloClient.close()
        http.stop(0)
    }
}
