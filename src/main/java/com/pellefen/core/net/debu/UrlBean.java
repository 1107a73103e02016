package com.pellefen.core.net.debu;

/**
 * <pre>
 * desc   : url类
 * </pre>
 */
public class UrlBean {

  /**
   * Pairs a display name with its URL.
   */
  public UrlBean(String name, String url) {
    this.name = name;
    this.url = url;
  }

  public String name;

  public String url;

}
