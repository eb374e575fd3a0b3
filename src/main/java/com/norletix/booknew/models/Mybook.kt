/*
 * Mutable record of a book's display name, package name and drawable resource id.
 */
package com.norletix.booknew.models

class Mybook(var name: String, var packagename: String, var image: Int)
